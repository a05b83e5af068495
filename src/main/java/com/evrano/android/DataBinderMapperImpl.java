/*
 * Maps layout resource ids and root-view tags to data binding classes for this module's layouts. A
 * static SparseIntArray turns each R.layout id into a dense internal id from 1 to 108.
 * getDataBinder reads the root view's tag, picks one of three helper switches by (id - 1) / 50,
 * and that helper constructs the binding whose expected tag string equals the view's tag, throwing
 * IllegalArgumentException on a mismatch. getLayoutId runs the reverse path, from tag string to
 * R.layout id, through a lazily loaded HashMap, and convertBrIdToString reads a two-entry
 * SparseArray. All of these tables are filled in static initializers and only read afterwards.
 */
package com.evrano.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.databinding.ItemCarouselBindingImpl;
import com.evrano.android.databinding.ItemCommunityMessageRowBindingImpl;
import com.evrano.android.databinding.ItemCommunitySearchInputBindingImpl;
import com.evrano.android.databinding.ItemFooterInfoBindingImpl;
import com.evrano.android.databinding.ItemFrostWarningRowBindingImpl;
import com.evrano.android.databinding.ItemFrostWarningSettingsBindingImpl;
import com.evrano.android.databinding.ItemFrostWarningTabButtonsBindingImpl;
import com.evrano.android.databinding.ItemGardenArchiveExpandableSearchFilterBindingImpl;
import com.evrano.android.databinding.ItemGardenArchiveExpandableSearchRatingFilterBindingImpl;
import com.evrano.android.databinding.ItemGardenArchiveHeaderButtonsBindingImpl;
import com.evrano.android.databinding.ItemGardenArchiveSearchFilterBindingImpl;
import com.evrano.android.databinding.ItemGardenArchiveSearchInputBindingImpl;
import com.evrano.android.databinding.ItemGardenCardBindingImpl;
import com.evrano.android.databinding.ItemGardenSimpleCardBindingImpl;
import com.evrano.android.databinding.ItemGenericAdBannerBindingImpl;
import com.evrano.android.databinding.ItemGenericButtonBindingImpl;
import com.evrano.android.databinding.ItemGenericDividerRowBindingImpl;
import com.evrano.android.databinding.ItemGenericFragmentButtonBindingImpl;
import com.evrano.android.databinding.ItemGenericFragmentButtonBindingSw600dpImpl;
import com.evrano.android.databinding.ItemGenericGlobalSearchInputBindingImpl;
import com.evrano.android.databinding.ItemGenericGridImageBindingImpl;
import com.evrano.android.databinding.ItemGenericListTextRowBindingImpl;
import com.evrano.android.databinding.ItemGenericSearchInputBindingImpl;
import com.evrano.android.databinding.ItemGenericTwoButtonBindingImpl;
import com.evrano.android.databinding.ItemGenericUserBindingImpl;
import com.evrano.android.databinding.ItemGridImageGardenArchiveBindingImpl;
import com.evrano.android.databinding.ItemHeaderAlbumBindingImpl;
import com.evrano.android.databinding.ItemHeaderBindingImpl;
import com.evrano.android.databinding.ItemHeaderCommunityInboxBindingImpl;
import com.evrano.android.databinding.ItemHeaderCommunityProfileGalleryBindingImpl;
import com.evrano.android.databinding.ItemHeaderGardenArchiveAlbumPresentationDetailBindingImpl;
import com.evrano.android.databinding.ItemHeaderGardenArchiveOptionsBindingImpl;
import com.evrano.android.databinding.ItemHeaderGridListGardenGlossaryBindingImpl;
import com.evrano.android.databinding.ItemHeaderGridListPlantDocMyPostsBindingImpl;
import com.evrano.android.databinding.ItemHeaderIconsTodoBindingImpl;
import com.evrano.android.databinding.ItemHeaderIconsWarningBindingImpl;
import com.evrano.android.databinding.ItemHeaderThreeIconBindingImpl;
import com.evrano.android.databinding.ItemHeaderTitleBindingImpl;
import com.evrano.android.databinding.ItemHeaderTodoBindingImpl;
import com.evrano.android.databinding.ItemHeaderTwoIconBindingImpl;
import com.evrano.android.databinding.ItemInboxContactRowBindingImpl;
import com.evrano.android.databinding.ItemInnerHeaderBindingImpl;
import com.evrano.android.databinding.ItemInputHeaderBindingImpl;
import com.evrano.android.databinding.ItemNewsCardBindingImpl;
import com.evrano.android.databinding.ItemNoBgHeaderBindingImpl;
import com.evrano.android.databinding.ItemOptionsCommunityProfileGalleryViewBindingImpl;
import com.evrano.android.databinding.ItemPlantSearchExpandableFilterBindingImpl;
import com.evrano.android.databinding.ItemPlantSearchHistoryBindingImpl;
import com.evrano.android.databinding.ItemPlusSubscriptionFaqBindingImpl;
import com.evrano.android.databinding.ItemQuickPlantSearchInputBindingImpl;
import com.evrano.android.databinding.ItemSaveToGardenListNameBindingImpl;
import com.evrano.android.databinding.ItemSearchCardBindingImpl;
import com.evrano.android.databinding.ItemSubscriptionFaqExpandableAnswerBindingImpl;
import com.evrano.android.databinding.ItemToggleableHeaderBindingImpl;
import com.evrano.android.databinding.LayoutNativeAdBindingImpl;
import com.evrano.android.databinding.RecyclerItemAlbumCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemCardNoResultBindingImpl;
import com.evrano.android.databinding.RecyclerItemCardViewSectionBindingImpl;
import com.evrano.android.databinding.RecyclerItemFrostWarningBindingImpl;
import com.evrano.android.databinding.RecyclerItemGardenArchiveSelectAlbumPresentationBindingImpl;
import com.evrano.android.databinding.RecyclerItemGardenArchiveShareAlbumPresentationContactBindingImpl;
import com.evrano.android.databinding.RecyclerItemGardenArchiveSortedViewCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemEvranoCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemGenericContactListBindingImpl;
import com.evrano.android.databinding.RecyclerItemGenericSelectableContactBindingImpl;
import com.evrano.android.databinding.RecyclerItemGenericSingleButtonBindingImpl;
import com.evrano.android.databinding.RecyclerItemPlantScanNoResultBindingImpl;
import com.evrano.android.databinding.RecyclerItemPlantScanPlantSearchResultBindingImpl;
import com.evrano.android.databinding.RecyclerItemPlantScanResultBindingImpl;
import com.evrano.android.databinding.RecyclerItemPlantScanResultHeaderBindingImpl;
import com.evrano.android.databinding.RecyclerItemPlantScanSearchResultHeaderBindingImpl;
import com.evrano.android.databinding.RecyclerItemPresentationCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemTodoCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemTodoDateCardBindingImpl;
import com.evrano.android.databinding.RecyclerItemVideoHeaderTypeFilterBindingImpl;
import com.evrano.android.databinding.RecyclerItemWeatherForecastHourlyDailyBindingImpl;
import com.evrano.android.databinding.RecyclerMyGardenTodoItemCardBindingImpl;
import com.evrano.android.databinding.RecyclerPlantSearchTitleCardBindingImpl;
import com.evrano.android.databinding.RecyclerViewAuthFragmentLoginBindingImpl;
import com.evrano.android.databinding.RecyclerViewAuthFragmentRegisterBindingImpl;
import com.evrano.android.databinding.RecyclerViewAuthFragmentSocialLoginBindingImpl;
import com.evrano.android.databinding.RecyclerViewAuthGuidedTourBindingImpl;
import com.evrano.android.databinding.RecyclerViewCommunityOtherUserProfileHeaderBindingImpl;
import com.evrano.android.databinding.RecyclerViewCommunityPostItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewCommunityProfileHeaderBindingImpl;
import com.evrano.android.databinding.RecyclerViewGardenGlossaryFilterItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewGardenGlossaryFooterFilterItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewGardenVideoItemHeaderBindingImpl;
import com.evrano.android.databinding.RecyclerViewGardenVideoItemRowBindingImpl;
import com.evrano.android.databinding.RecyclerViewGardenWeatherDailyWeatherItemRowBindingImpl;
import com.evrano.android.databinding.RecyclerViewGardenWeatherHourlyWeatherItemRowBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenDeviceItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoFilterItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoSliderBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenPlantDetailFilterItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenPlantFilterIconsItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewMyGardenUserGardenListenItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantDocHeaderBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantDocMyPostFilterItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantDocRowItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantSearchChipItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantSearchFrostHardBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantSearchPaginationBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantSearchPlantItemBindingImpl;
import com.evrano.android.databinding.RecyclerViewPlantSearchRangeSliderBindingImpl;
import com.evrano.android.databinding.RecyclerViewSearchResultSortBindingImpl;
import com.evrano.android.databinding.ViewGardenWeatherForecastDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime queries through the
 * overridden methods below. It keeps no instance state: every table is static, so any number of
 * instances behave the same and share one copy of each lookup. Three id spaces meet here: R.layout
 * resource ids (the input), the LAYOUT_* internal ids (the switch keys), and tag strings such as
 * "layout/item_header_0" (what a root view must carry). A layout works only when all three agree:
 * a lookup entry, a switch case in the right helper, and a matching tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 to 108 with no gaps and no repeats, and they must start at 1 because 0 is
   * the value SparseIntArray.get returns for a missing key. getDataBinder treats any result of 0
   * or less as an unknown layout, so an internal id of 0 could never be dispatched. The values
   * also decide which helper handles a layout: ids 1 to 50 go to internalGetViewDataBinding0, 51
   * to 100 to internalGetViewDataBinding1, and 101 to 108 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCAROUSEL = 1;

  private static final int LAYOUT_ITEMCOMMUNITYMESSAGEROW = 2;

  private static final int LAYOUT_ITEMCOMMUNITYSEARCHINPUT = 3;

  private static final int LAYOUT_ITEMFOOTERINFO = 4;

  private static final int LAYOUT_ITEMFROSTWARNINGROW = 5;

  private static final int LAYOUT_ITEMFROSTWARNINGSETTINGS = 6;

  private static final int LAYOUT_ITEMFROSTWARNINGTABBUTTONS = 7;

  private static final int LAYOUT_ITEMGARDENARCHIVEEXPANDABLESEARCHFILTER = 8;

  private static final int LAYOUT_ITEMGARDENARCHIVEEXPANDABLESEARCHRATINGFILTER = 9;

  private static final int LAYOUT_ITEMGARDENARCHIVEHEADERBUTTONS = 10;

  private static final int LAYOUT_ITEMGARDENARCHIVESEARCHFILTER = 11;

  private static final int LAYOUT_ITEMGARDENARCHIVESEARCHINPUT = 12;

  private static final int LAYOUT_ITEMGARDENCARD = 13;

  private static final int LAYOUT_ITEMGARDENSIMPLECARD = 14;

  private static final int LAYOUT_ITEMGENERICADBANNER = 15;

  private static final int LAYOUT_ITEMGENERICBUTTON = 16;

  private static final int LAYOUT_ITEMGENERICDIVIDERROW = 17;

  /**
   * A single internal id covers two layout variants, the default folder and layout-sw600dp. The
   * helper case for 18 tells them apart by the tag on the root view, not by a separate id. So the
   * two variants share one entry in INTERNAL_LAYOUT_ID_LOOKUP but have two entries in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMGENERICFRAGMENTBUTTON = 18;

  private static final int LAYOUT_ITEMGENERICGLOBALSEARCHINPUT = 19;

  private static final int LAYOUT_ITEMGENERICGRIDIMAGE = 20;

  private static final int LAYOUT_ITEMGENERICLISTTEXTROW = 21;

  private static final int LAYOUT_ITEMGENERICSEARCHINPUT = 22;

  private static final int LAYOUT_ITEMGENERICTWOBUTTON = 23;

  private static final int LAYOUT_ITEMGENERICUSER = 24;

  private static final int LAYOUT_ITEMGRIDIMAGEGARDENARCHIVE = 25;

  private static final int LAYOUT_ITEMHEADER = 26;

  private static final int LAYOUT_ITEMHEADERALBUM = 27;

  private static final int LAYOUT_ITEMHEADERCOMMUNITYINBOX = 28;

  private static final int LAYOUT_ITEMHEADERCOMMUNITYPROFILEGALLERY = 29;

  private static final int LAYOUT_ITEMHEADERGARDENARCHIVEALBUMPRESENTATIONDETAIL = 30;

  private static final int LAYOUT_ITEMHEADERGARDENARCHIVEOPTIONS = 31;

  private static final int LAYOUT_ITEMHEADERGRIDLISTGARDENGLOSSARY = 32;

  private static final int LAYOUT_ITEMHEADERGRIDLISTPLANTDOCMYPOSTS = 33;

  private static final int LAYOUT_ITEMHEADERICONSTODO = 34;

  private static final int LAYOUT_ITEMHEADERICONSWARNING = 35;

  private static final int LAYOUT_ITEMHEADERTHREEICON = 36;

  private static final int LAYOUT_ITEMHEADERTITLE = 37;

  private static final int LAYOUT_ITEMHEADERTODO = 38;

  private static final int LAYOUT_ITEMHEADERTWOICON = 39;

  private static final int LAYOUT_ITEMINBOXCONTACTROW = 40;

  private static final int LAYOUT_ITEMINNERHEADER = 41;

  private static final int LAYOUT_ITEMINPUTHEADER = 42;

  private static final int LAYOUT_ITEMNEWSCARD = 43;

  private static final int LAYOUT_ITEMNOBGHEADER = 44;

  private static final int LAYOUT_ITEMOPTIONSCOMMUNITYPROFILEGALLERYVIEW = 45;

  private static final int LAYOUT_ITEMPLANTSEARCHEXPANDABLEFILTER = 46;

  private static final int LAYOUT_ITEMPLANTSEARCHHISTORY = 47;

  private static final int LAYOUT_ITEMPLUSSUBSCRIPTIONFAQ = 48;

  private static final int LAYOUT_ITEMQUICKPLANTSEARCHINPUT = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so this layout is handled in
   * internalGetViewDataBinding0. Moving it to 51 would send it to the second helper, which has no
   * case for it.
   */
  private static final int LAYOUT_ITEMSAVETOGARDENLISTNAME = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 selects internalGetViewDataBinding1. That is
   * why the case for this constant opens the second helper and not the first.
   */
  private static final int LAYOUT_ITEMSEARCHCARD = 51;

  private static final int LAYOUT_ITEMSUBSCRIPTIONFAQEXPANDABLEANSWER = 52;

  private static final int LAYOUT_ITEMTOGGLEABLEHEADER = 53;

  private static final int LAYOUT_LAYOUTNATIVEAD = 54;

  private static final int LAYOUT_RECYCLERITEMALBUMCARD = 55;

  private static final int LAYOUT_RECYCLERITEMCARD = 56;

  private static final int LAYOUT_RECYCLERITEMCARDNORESULT = 57;

  private static final int LAYOUT_RECYCLERITEMCARDVIEWSECTION = 58;

  private static final int LAYOUT_RECYCLERITEMFROSTWARNING = 59;

  private static final int LAYOUT_RECYCLERITEMGARDENARCHIVESELECTALBUMPRESENTATION = 60;

  private static final int LAYOUT_RECYCLERITEMGARDENARCHIVESHAREALBUMPRESENTATIONCONTACT = 61;

  private static final int LAYOUT_RECYCLERITEMGARDENARCHIVESORTEDVIEWCARD = 62;

  /**
   * The put call in the static block pairs this constant with recycler_item_evrano_card. Dispatch
   * goes by that pairing and by the tag string in the helper case, so the constant's spelling does
   * not need to match the layout's name.
   */
  private static final int LAYOUT_RECYCLERITEMGARDIFYCARD = 63;

  private static final int LAYOUT_RECYCLERITEMGENERICCONTACTLIST = 64;

  private static final int LAYOUT_RECYCLERITEMGENERICSELECTABLECONTACT = 65;

  private static final int LAYOUT_RECYCLERITEMGENERICSINGLEBUTTON = 66;

  private static final int LAYOUT_RECYCLERITEMPLANTSCANNORESULT = 67;

  private static final int LAYOUT_RECYCLERITEMPLANTSCANPLANTSEARCHRESULT = 68;

  private static final int LAYOUT_RECYCLERITEMPLANTSCANRESULT = 69;

  private static final int LAYOUT_RECYCLERITEMPLANTSCANRESULTHEADER = 70;

  private static final int LAYOUT_RECYCLERITEMPLANTSCANSEARCHRESULTHEADER = 71;

  private static final int LAYOUT_RECYCLERITEMPRESENTATIONCARD = 72;

  private static final int LAYOUT_RECYCLERITEMTODOCARD = 73;

  private static final int LAYOUT_RECYCLERITEMTODODATECARD = 74;

  private static final int LAYOUT_RECYCLERITEMVIDEOHEADERTYPEFILTER = 75;

  private static final int LAYOUT_RECYCLERITEMWEATHERFORECASTHOURLYDAILY = 76;

  private static final int LAYOUT_RECYCLERMYGARDENTODOITEMCARD = 77;

  private static final int LAYOUT_RECYCLERPLANTSEARCHTITLECARD = 78;

  private static final int LAYOUT_RECYCLERVIEWAUTHFRAGMENTLOGIN = 79;

  private static final int LAYOUT_RECYCLERVIEWAUTHFRAGMENTREGISTER = 80;

  private static final int LAYOUT_RECYCLERVIEWAUTHFRAGMENTSOCIALLOGIN = 81;

  private static final int LAYOUT_RECYCLERVIEWAUTHGUIDEDTOUR = 82;

  private static final int LAYOUT_RECYCLERVIEWCOMMUNITYOTHERUSERPROFILEHEADER = 83;

  private static final int LAYOUT_RECYCLERVIEWCOMMUNITYPOSTITEM = 84;

  private static final int LAYOUT_RECYCLERVIEWCOMMUNITYPROFILEHEADER = 85;

  private static final int LAYOUT_RECYCLERVIEWGARDENGLOSSARYFILTERITEM = 86;

  private static final int LAYOUT_RECYCLERVIEWGARDENGLOSSARYFOOTERFILTERITEM = 87;

  private static final int LAYOUT_RECYCLERVIEWGARDENVIDEOITEMHEADER = 88;

  private static final int LAYOUT_RECYCLERVIEWGARDENVIDEOITEMROW = 89;

  private static final int LAYOUT_RECYCLERVIEWGARDENWEATHERDAILYWEATHERITEMROW = 90;

  private static final int LAYOUT_RECYCLERVIEWGARDENWEATHERHOURLYWEATHERITEMROW = 91;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENDEVICEITEM = 92;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENECOFILTERITEM = 93;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENECOITEM = 94;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENECOSLIDER = 95;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENPLANTDETAILFILTERITEM = 96;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENPLANTFILTERICONSITEM = 97;

  private static final int LAYOUT_RECYCLERVIEWMYGARDENUSERGARDENLISTENITEM = 98;

  private static final int LAYOUT_RECYCLERVIEWPLANTDOCHEADER = 99;

  /**
   * Id 100 still gives (100 - 1) / 50 = 1, so it is the last case in internalGetViewDataBinding1
   * rather than the first in the third helper.
   */
  private static final int LAYOUT_RECYCLERVIEWPLANTDOCMYPOSTFILTERITEM = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2 and opens internalGetViewDataBinding2. Every id from 101 to
   * 150 lands in that helper, so new layouts numbered 109 to 150 need their cases added there.
   */
  private static final int LAYOUT_RECYCLERVIEWPLANTDOCROWITEM = 101;

  private static final int LAYOUT_RECYCLERVIEWPLANTSEARCHCHIPITEM = 102;

  private static final int LAYOUT_RECYCLERVIEWPLANTSEARCHFROSTHARD = 103;

  private static final int LAYOUT_RECYCLERVIEWPLANTSEARCHPAGINATION = 104;

  private static final int LAYOUT_RECYCLERVIEWPLANTSEARCHPLANTITEM = 105;

  private static final int LAYOUT_RECYCLERVIEWPLANTSEARCHRANGESLIDER = 106;

  private static final int LAYOUT_RECYCLERVIEWSEARCHRESULTSORT = 107;

  /**
   * The highest internal id. It equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and its
   * initial capacity of 108. An id of 151 or above would give a method index of 3, which the
   * dispatch switch in getDataBinder does not handle, so it would fall through and return null.
   */
  private static final int LAYOUT_VIEWGARDENWEATHERFORECASTDETAIL = 108;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the dense 1 to 108 internal ids, so
   * the helpers can switch on small constants. It holds one entry per distinct layout resource,
   * 108 in all, matching the capacity given here. It is filled once in the static block below and
   * read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put keys on the R.layout id. A layout with several configuration variants, such as
    // item_generic_fragment_button, still has one resource id and therefore only one entry. If a
    // layout is left out of this block, SparseIntArray.get yields 0 and getDataBinder returns null
    // for it, without ever checking the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_message_row, LAYOUT_ITEMCOMMUNITYMESSAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_search_input, LAYOUT_ITEMCOMMUNITYSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_info, LAYOUT_ITEMFOOTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frost_warning_row, LAYOUT_ITEMFROSTWARNINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frost_warning_settings, LAYOUT_ITEMFROSTWARNINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frost_warning_tab_buttons, LAYOUT_ITEMFROSTWARNINGTABBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_archive_expandable_search_filter, LAYOUT_ITEMGARDENARCHIVEEXPANDABLESEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_archive_expandable_search_rating_filter, LAYOUT_ITEMGARDENARCHIVEEXPANDABLESEARCHRATINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_archive_header_buttons, LAYOUT_ITEMGARDENARCHIVEHEADERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_archive_search_filter, LAYOUT_ITEMGARDENARCHIVESEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_archive_search_input, LAYOUT_ITEMGARDENARCHIVESEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_card, LAYOUT_ITEMGARDENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garden_simple_card, LAYOUT_ITEMGARDENSIMPLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_ad_banner, LAYOUT_ITEMGENERICADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_button, LAYOUT_ITEMGENERICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_divider_row, LAYOUT_ITEMGENERICDIVIDERROW);
    // The only layout in this table with a second configuration variant. Both variants share this
    // one entry because they share the R.layout id; the helper then splits them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_fragment_button, LAYOUT_ITEMGENERICFRAGMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_global_search_input, LAYOUT_ITEMGENERICGLOBALSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_grid_image, LAYOUT_ITEMGENERICGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_list_text_row, LAYOUT_ITEMGENERICLISTTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_search_input, LAYOUT_ITEMGENERICSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_two_button, LAYOUT_ITEMGENERICTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_user, LAYOUT_ITEMGENERICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_image_garden_archive, LAYOUT_ITEMGRIDIMAGEGARDENARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_album, LAYOUT_ITEMHEADERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_community_inbox, LAYOUT_ITEMHEADERCOMMUNITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_community_profile_gallery, LAYOUT_ITEMHEADERCOMMUNITYPROFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_garden_archive_album_presentation_detail, LAYOUT_ITEMHEADERGARDENARCHIVEALBUMPRESENTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_garden_archive_options, LAYOUT_ITEMHEADERGARDENARCHIVEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_grid_list_garden_glossary, LAYOUT_ITEMHEADERGRIDLISTGARDENGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_grid_list_plant_doc_my_posts, LAYOUT_ITEMHEADERGRIDLISTPLANTDOCMYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_icons_todo, LAYOUT_ITEMHEADERICONSTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_icons_warning, LAYOUT_ITEMHEADERICONSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_three_icon, LAYOUT_ITEMHEADERTHREEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_title, LAYOUT_ITEMHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_todo, LAYOUT_ITEMHEADERTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_two_icon, LAYOUT_ITEMHEADERTWOICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_contact_row, LAYOUT_ITEMINBOXCONTACTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_header, LAYOUT_ITEMINNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_header, LAYOUT_ITEMINPUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_card, LAYOUT_ITEMNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_bg_header, LAYOUT_ITEMNOBGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_community_profile_gallery_view, LAYOUT_ITEMOPTIONSCOMMUNITYPROFILEGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plant_search_expandable_filter, LAYOUT_ITEMPLANTSEARCHEXPANDABLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plant_search_history, LAYOUT_ITEMPLANTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plus_subscription_faq, LAYOUT_ITEMPLUSSUBSCRIPTIONFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_plant_search_input, LAYOUT_ITEMQUICKPLANTSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_to_garden_list_name, LAYOUT_ITEMSAVETOGARDENLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_card, LAYOUT_ITEMSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_faq_expandable_answer, LAYOUT_ITEMSUBSCRIPTIONFAQEXPANDABLEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toggleable_header, LAYOUT_ITEMTOGGLEABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_ad, LAYOUT_LAYOUTNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_album_card, LAYOUT_RECYCLERITEMALBUMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_card, LAYOUT_RECYCLERITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_card_no_result, LAYOUT_RECYCLERITEMCARDNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_card_view_section, LAYOUT_RECYCLERITEMCARDVIEWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_frost_warning, LAYOUT_RECYCLERITEMFROSTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_garden_archive_select_album_presentation, LAYOUT_RECYCLERITEMGARDENARCHIVESELECTALBUMPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_garden_archive_share_album_presentation_contact, LAYOUT_RECYCLERITEMGARDENARCHIVESHAREALBUMPRESENTATIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_garden_archive_sorted_view_card, LAYOUT_RECYCLERITEMGARDENARCHIVESORTEDVIEWCARD);
    // Pairs recycler_item_evrano_card with internal id 63. The case for 63 in
    // internalGetViewDataBinding1 expects the matching "layout/recycler_item_evrano_card_0" tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_evrano_card, LAYOUT_RECYCLERITEMGARDIFYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_generic_contact_list, LAYOUT_RECYCLERITEMGENERICCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_generic_selectable_contact, LAYOUT_RECYCLERITEMGENERICSELECTABLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_generic_single_button, LAYOUT_RECYCLERITEMGENERICSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_plant_scan_no_result, LAYOUT_RECYCLERITEMPLANTSCANNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_plant_scan_plant_search_result, LAYOUT_RECYCLERITEMPLANTSCANPLANTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_plant_scan_result, LAYOUT_RECYCLERITEMPLANTSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_plant_scan_result_header, LAYOUT_RECYCLERITEMPLANTSCANRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_plant_scan_search_result_header, LAYOUT_RECYCLERITEMPLANTSCANSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_presentation_card, LAYOUT_RECYCLERITEMPRESENTATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_todo_card, LAYOUT_RECYCLERITEMTODOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_todo_date_card, LAYOUT_RECYCLERITEMTODODATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_header_type_filter, LAYOUT_RECYCLERITEMVIDEOHEADERTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_weather_forecast_hourly_daily, LAYOUT_RECYCLERITEMWEATHERFORECASTHOURLYDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_my_garden_todo_item_card, LAYOUT_RECYCLERMYGARDENTODOITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plant_search_title_card, LAYOUT_RECYCLERPLANTSEARCHTITLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_auth_fragment_login, LAYOUT_RECYCLERVIEWAUTHFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_auth_fragment_register, LAYOUT_RECYCLERVIEWAUTHFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_auth_fragment_social_login, LAYOUT_RECYCLERVIEWAUTHFRAGMENTSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_auth_guided_tour, LAYOUT_RECYCLERVIEWAUTHGUIDEDTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_community_other_user_profile_header, LAYOUT_RECYCLERVIEWCOMMUNITYOTHERUSERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_community_post_item, LAYOUT_RECYCLERVIEWCOMMUNITYPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_community_profile_header, LAYOUT_RECYCLERVIEWCOMMUNITYPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_garden_glossary_filter_item, LAYOUT_RECYCLERVIEWGARDENGLOSSARYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_garden_glossary_footer_filter_item, LAYOUT_RECYCLERVIEWGARDENGLOSSARYFOOTERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_garden_video_item_header, LAYOUT_RECYCLERVIEWGARDENVIDEOITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_garden_video_item_row, LAYOUT_RECYCLERVIEWGARDENVIDEOITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_garden_weather_daily_weather_item_row, LAYOUT_RECYCLERVIEWGARDENWEATHERDAILYWEATHERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_garden_weather_hourly_weather_item_row, LAYOUT_RECYCLERVIEWGARDENWEATHERHOURLYWEATHERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_device_item, LAYOUT_RECYCLERVIEWMYGARDENDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_eco_filter_item, LAYOUT_RECYCLERVIEWMYGARDENECOFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_eco_item, LAYOUT_RECYCLERVIEWMYGARDENECOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_eco_slider, LAYOUT_RECYCLERVIEWMYGARDENECOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_plant_detail_filter_item, LAYOUT_RECYCLERVIEWMYGARDENPLANTDETAILFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_plant_filter_icons_item, LAYOUT_RECYCLERVIEWMYGARDENPLANTFILTERICONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_my_garden_user_garden_listen_item, LAYOUT_RECYCLERVIEWMYGARDENUSERGARDENLISTENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_doc_header, LAYOUT_RECYCLERVIEWPLANTDOCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_doc_my_post_filter_item, LAYOUT_RECYCLERVIEWPLANTDOCMYPOSTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_doc_row_item, LAYOUT_RECYCLERVIEWPLANTDOCROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_search_chip_item, LAYOUT_RECYCLERVIEWPLANTSEARCHCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_search_frost_hard, LAYOUT_RECYCLERVIEWPLANTSEARCHFROSTHARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_search_pagination, LAYOUT_RECYCLERVIEWPLANTSEARCHPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_search_plant_item, LAYOUT_RECYCLERVIEWPLANTSEARCHPLANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_plant_search_range_slider, LAYOUT_RECYCLERVIEWPLANTSEARCHRANGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_search_result_sort, LAYOUT_RECYCLERVIEWSEARCHRESULTSORT);
    // Last entry, id 108. After this block the table holds 108 pairs and is never written again,
    // so all later gets read a fixed mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_garden_weather_forecast_detail, LAYOUT_VIEWGARDENWEATHERFORECASTDETAIL);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag to the one string that layout's root
   * view carries and constructs that layout's binding class with the given component and view. A
   * tag that does not match throws IllegalArgumentException that names the layout and shows the
   * tag received, so a view inflated from the wrong layout fails loudly instead of being bound
   * with the wrong class. The caller has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMCAROUSEL: {
        // The comparison uses equals on the string literal and requires an exact match, so a tag
        // with a different folder prefix, a different suffix or a different case fails. Because
        // equals is called on the literal, a null or non-String tag just compares false instead of
        // throwing NullPointerException.
        if ("layout/item_carousel_0".equals(tag)) {
          return new ItemCarouselBindingImpl(component, view);
        }
        // Reached when the id says item_carousel but the view carries some other tag. Every case
        // ends this way, so none of them falls through into the next case.
        throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYMESSAGEROW: {
        if ("layout/item_community_message_row_0".equals(tag)) {
          return new ItemCommunityMessageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_message_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYSEARCHINPUT: {
        if ("layout/item_community_search_input_0".equals(tag)) {
          return new ItemCommunitySearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERINFO: {
        if ("layout/item_footer_info_0".equals(tag)) {
          return new ItemFooterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFROSTWARNINGROW: {
        if ("layout/item_frost_warning_row_0".equals(tag)) {
          return new ItemFrostWarningRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frost_warning_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFROSTWARNINGSETTINGS: {
        if ("layout/item_frost_warning_settings_0".equals(tag)) {
          return new ItemFrostWarningSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frost_warning_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFROSTWARNINGTABBUTTONS: {
        if ("layout/item_frost_warning_tab_buttons_0".equals(tag)) {
          return new ItemFrostWarningTabButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frost_warning_tab_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENARCHIVEEXPANDABLESEARCHFILTER: {
        if ("layout/item_garden_archive_expandable_search_filter_0".equals(tag)) {
          return new ItemGardenArchiveExpandableSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_archive_expandable_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENARCHIVEEXPANDABLESEARCHRATINGFILTER: {
        if ("layout/item_garden_archive_expandable_search_rating_filter_0".equals(tag)) {
          return new ItemGardenArchiveExpandableSearchRatingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_archive_expandable_search_rating_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENARCHIVEHEADERBUTTONS: {
        if ("layout/item_garden_archive_header_buttons_0".equals(tag)) {
          return new ItemGardenArchiveHeaderButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_archive_header_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENARCHIVESEARCHFILTER: {
        if ("layout/item_garden_archive_search_filter_0".equals(tag)) {
          return new ItemGardenArchiveSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_archive_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENARCHIVESEARCHINPUT: {
        if ("layout/item_garden_archive_search_input_0".equals(tag)) {
          return new ItemGardenArchiveSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_archive_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENCARD: {
        if ("layout/item_garden_card_0".equals(tag)) {
          return new ItemGardenCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARDENSIMPLECARD: {
        if ("layout/item_garden_simple_card_0".equals(tag)) {
          return new ItemGardenSimpleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garden_simple_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICADBANNER: {
        if ("layout/item_generic_ad_banner_0".equals(tag)) {
          return new ItemGenericAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_ad_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICBUTTON: {
        if ("layout/item_generic_button_0".equals(tag)) {
          return new ItemGenericButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICDIVIDERROW: {
        if ("layout/item_generic_divider_row_0".equals(tag)) {
          return new ItemGenericDividerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_divider_row is invalid. Received: " + tag);
      }
      // The two variants of this layout inflate to different binding classes, and the tag's folder
      // prefix picks between them. "layout/item_generic_fragment_button_0" yields
      // ItemGenericFragmentButtonBindingImpl, and "layout-sw600dp/item_generic_fragment_button_0"
      // yields ItemGenericFragmentButtonBindingSw600dpImpl.
      case  LAYOUT_ITEMGENERICFRAGMENTBUTTON: {
        if ("layout/item_generic_fragment_button_0".equals(tag)) {
          return new ItemGenericFragmentButtonBindingImpl(component, view);
        }
        // Checked only after the default tag fails. The two strings differ, so the order of the
        // checks does not change the result. Any tag outside these two goes on to the exception
        // below.
        if ("layout-sw600dp/item_generic_fragment_button_0".equals(tag)) {
          return new ItemGenericFragmentButtonBindingSw600dpImpl(component, view);
        }
        // Reached when the tag matches neither variant. Adding another configuration folder for
        // this layout would need a third check here and a third key in InnerLayoutIdLookup.
        throw new IllegalArgumentException("The tag for item_generic_fragment_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICGLOBALSEARCHINPUT: {
        if ("layout/item_generic_global_search_input_0".equals(tag)) {
          return new ItemGenericGlobalSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_global_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICGRIDIMAGE: {
        if ("layout/item_generic_grid_image_0".equals(tag)) {
          return new ItemGenericGridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_grid_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICLISTTEXTROW: {
        if ("layout/item_generic_list_text_row_0".equals(tag)) {
          return new ItemGenericListTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_list_text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICSEARCHINPUT: {
        if ("layout/item_generic_search_input_0".equals(tag)) {
          return new ItemGenericSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICTWOBUTTON: {
        if ("layout/item_generic_two_button_0".equals(tag)) {
          return new ItemGenericTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICUSER: {
        if ("layout/item_generic_user_0".equals(tag)) {
          return new ItemGenericUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDIMAGEGARDENARCHIVE: {
        if ("layout/item_grid_image_garden_archive_0".equals(tag)) {
          return new ItemGridImageGardenArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_image_garden_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERALBUM: {
        if ("layout/item_header_album_0".equals(tag)) {
          return new ItemHeaderAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERCOMMUNITYINBOX: {
        if ("layout/item_header_community_inbox_0".equals(tag)) {
          return new ItemHeaderCommunityInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_community_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERCOMMUNITYPROFILEGALLERY: {
        if ("layout/item_header_community_profile_gallery_0".equals(tag)) {
          return new ItemHeaderCommunityProfileGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_community_profile_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGARDENARCHIVEALBUMPRESENTATIONDETAIL: {
        if ("layout/item_header_garden_archive_album_presentation_detail_0".equals(tag)) {
          return new ItemHeaderGardenArchiveAlbumPresentationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_garden_archive_album_presentation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGARDENARCHIVEOPTIONS: {
        if ("layout/item_header_garden_archive_options_0".equals(tag)) {
          return new ItemHeaderGardenArchiveOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_garden_archive_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGRIDLISTGARDENGLOSSARY: {
        if ("layout/item_header_grid_list_garden_glossary_0".equals(tag)) {
          return new ItemHeaderGridListGardenGlossaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_grid_list_garden_glossary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGRIDLISTPLANTDOCMYPOSTS: {
        if ("layout/item_header_grid_list_plant_doc_my_posts_0".equals(tag)) {
          return new ItemHeaderGridListPlantDocMyPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_grid_list_plant_doc_my_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERICONSTODO: {
        if ("layout/item_header_icons_todo_0".equals(tag)) {
          return new ItemHeaderIconsTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_icons_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERICONSWARNING: {
        if ("layout/item_header_icons_warning_0".equals(tag)) {
          return new ItemHeaderIconsWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_icons_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTHREEICON: {
        if ("layout/item_header_three_icon_0".equals(tag)) {
          return new ItemHeaderThreeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_three_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTITLE: {
        if ("layout/item_header_title_0".equals(tag)) {
          return new ItemHeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTODO: {
        if ("layout/item_header_todo_0".equals(tag)) {
          return new ItemHeaderTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTWOICON: {
        if ("layout/item_header_two_icon_0".equals(tag)) {
          return new ItemHeaderTwoIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_two_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXCONTACTROW: {
        if ("layout/item_inbox_contact_row_0".equals(tag)) {
          return new ItemInboxContactRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_contact_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERHEADER: {
        if ("layout/item_inner_header_0".equals(tag)) {
          return new ItemInnerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inner_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINPUTHEADER: {
        if ("layout/item_input_header_0".equals(tag)) {
          return new ItemInputHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCARD: {
        if ("layout/item_news_card_0".equals(tag)) {
          return new ItemNewsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOBGHEADER: {
        if ("layout/item_no_bg_header_0".equals(tag)) {
          return new ItemNoBgHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_bg_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONSCOMMUNITYPROFILEGALLERYVIEW: {
        if ("layout/item_options_community_profile_gallery_view_0".equals(tag)) {
          return new ItemOptionsCommunityProfileGalleryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_community_profile_gallery_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANTSEARCHEXPANDABLEFILTER: {
        if ("layout/item_plant_search_expandable_filter_0".equals(tag)) {
          return new ItemPlantSearchExpandableFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plant_search_expandable_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANTSEARCHHISTORY: {
        if ("layout/item_plant_search_history_0".equals(tag)) {
          return new ItemPlantSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plant_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLUSSUBSCRIPTIONFAQ: {
        if ("layout/item_plus_subscription_faq_0".equals(tag)) {
          return new ItemPlusSubscriptionFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plus_subscription_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKPLANTSEARCHINPUT: {
        if ("layout/item_quick_plant_search_input_0".equals(tag)) {
          return new ItemQuickPlantSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_plant_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVETOGARDENLISTNAME: {
        if ("layout/item_save_to_garden_list_name_0".equals(tag)) {
          return new ItemSaveToGardenListNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_to_garden_list_name is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this helper. getDataBinder sends only ids 1 to
    // 50 here, and each of those has a case that returns or throws, so through getDataBinder this
    // line does not run.
    return null;
  }

  /**
   * Handles internal ids 51 to 100. It checks tags and throws in the same way as the first helper.
   * The split into helpers keeps each switch to at most 50 cases, and the (id - 1) / 50 rule in
   * getDataBinder relies on the ids being laid out in blocks of exactly this size.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first in this block. It is placed here, and not in the first helper,
      // because (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMSEARCHCARD: {
        if ("layout/item_search_card_0".equals(tag)) {
          return new ItemSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONFAQEXPANDABLEANSWER: {
        if ("layout/item_subscription_faq_expandable_answer_0".equals(tag)) {
          return new ItemSubscriptionFaqExpandableAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_faq_expandable_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOGGLEABLEHEADER: {
        if ("layout/item_toggleable_header_0".equals(tag)) {
          return new ItemToggleableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toggleable_header is invalid. Received: " + tag);
      }
      // The tag string follows the layout name, not the constant's prefix. The layout named
      // layout_native_ad is tagged "layout/layout_native_ad_0" like any other.
      case  LAYOUT_LAYOUTNATIVEAD: {
        if ("layout/layout_native_ad_0".equals(tag)) {
          return new LayoutNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMALBUMCARD: {
        if ("layout/recycler_item_album_card_0".equals(tag)) {
          return new RecyclerItemAlbumCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_album_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCARD: {
        if ("layout/recycler_item_card_0".equals(tag)) {
          return new RecyclerItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCARDNORESULT: {
        if ("layout/recycler_item_card_no_result_0".equals(tag)) {
          return new RecyclerItemCardNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_card_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCARDVIEWSECTION: {
        if ("layout/recycler_item_card_view_section_0".equals(tag)) {
          return new RecyclerItemCardViewSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_card_view_section is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMFROSTWARNING: {
        if ("layout/recycler_item_frost_warning_0".equals(tag)) {
          return new RecyclerItemFrostWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_frost_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMGARDENARCHIVESELECTALBUMPRESENTATION: {
        if ("layout/recycler_item_garden_archive_select_album_presentation_0".equals(tag)) {
          return new RecyclerItemGardenArchiveSelectAlbumPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_garden_archive_select_album_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMGARDENARCHIVESHAREALBUMPRESENTATIONCONTACT: {
        if ("layout/recycler_item_garden_archive_share_album_presentation_contact_0".equals(tag)) {
          return new RecyclerItemGardenArchiveShareAlbumPresentationContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_garden_archive_share_album_presentation_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMGARDENARCHIVESORTEDVIEWCARD: {
        if ("layout/recycler_item_garden_archive_sorted_view_card_0".equals(tag)) {
          return new RecyclerItemGardenArchiveSortedViewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_garden_archive_sorted_view_card is invalid. Received: " + tag);
      }
      // The constant's name and the layout it serves differ here. This case is reached for
      // recycler_item_evrano_card and accepts only that layout's tag.
      case  LAYOUT_RECYCLERITEMGARDIFYCARD: {
        if ("layout/recycler_item_evrano_card_0".equals(tag)) {
          return new RecyclerItemEvranoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_evrano_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMGENERICCONTACTLIST: {
        if ("layout/recycler_item_generic_contact_list_0".equals(tag)) {
          return new RecyclerItemGenericContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_generic_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMGENERICSELECTABLECONTACT: {
        if ("layout/recycler_item_generic_selectable_contact_0".equals(tag)) {
          return new RecyclerItemGenericSelectableContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_generic_selectable_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMGENERICSINGLEBUTTON: {
        if ("layout/recycler_item_generic_single_button_0".equals(tag)) {
          return new RecyclerItemGenericSingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_generic_single_button is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPLANTSCANNORESULT: {
        if ("layout/recycler_item_plant_scan_no_result_0".equals(tag)) {
          return new RecyclerItemPlantScanNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_plant_scan_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPLANTSCANPLANTSEARCHRESULT: {
        if ("layout/recycler_item_plant_scan_plant_search_result_0".equals(tag)) {
          return new RecyclerItemPlantScanPlantSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_plant_scan_plant_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPLANTSCANRESULT: {
        if ("layout/recycler_item_plant_scan_result_0".equals(tag)) {
          return new RecyclerItemPlantScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_plant_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPLANTSCANRESULTHEADER: {
        if ("layout/recycler_item_plant_scan_result_header_0".equals(tag)) {
          return new RecyclerItemPlantScanResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_plant_scan_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPLANTSCANSEARCHRESULTHEADER: {
        if ("layout/recycler_item_plant_scan_search_result_header_0".equals(tag)) {
          return new RecyclerItemPlantScanSearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_plant_scan_search_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPRESENTATIONCARD: {
        if ("layout/recycler_item_presentation_card_0".equals(tag)) {
          return new RecyclerItemPresentationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_presentation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMTODOCARD: {
        if ("layout/recycler_item_todo_card_0".equals(tag)) {
          return new RecyclerItemTodoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_todo_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMTODODATECARD: {
        if ("layout/recycler_item_todo_date_card_0".equals(tag)) {
          return new RecyclerItemTodoDateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_todo_date_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOHEADERTYPEFILTER: {
        if ("layout/recycler_item_video_header_type_filter_0".equals(tag)) {
          return new RecyclerItemVideoHeaderTypeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_header_type_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMWEATHERFORECASTHOURLYDAILY: {
        if ("layout/recycler_item_weather_forecast_hourly_daily_0".equals(tag)) {
          return new RecyclerItemWeatherForecastHourlyDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_weather_forecast_hourly_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYGARDENTODOITEMCARD: {
        if ("layout/recycler_my_garden_todo_item_card_0".equals(tag)) {
          return new RecyclerMyGardenTodoItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_my_garden_todo_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERPLANTSEARCHTITLECARD: {
        if ("layout/recycler_plant_search_title_card_0".equals(tag)) {
          return new RecyclerPlantSearchTitleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plant_search_title_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWAUTHFRAGMENTLOGIN: {
        if ("layout/recycler_view_auth_fragment_login_0".equals(tag)) {
          return new RecyclerViewAuthFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_auth_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWAUTHFRAGMENTREGISTER: {
        if ("layout/recycler_view_auth_fragment_register_0".equals(tag)) {
          return new RecyclerViewAuthFragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_auth_fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWAUTHFRAGMENTSOCIALLOGIN: {
        if ("layout/recycler_view_auth_fragment_social_login_0".equals(tag)) {
          return new RecyclerViewAuthFragmentSocialLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_auth_fragment_social_login is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWAUTHGUIDEDTOUR: {
        if ("layout/recycler_view_auth_guided_tour_0".equals(tag)) {
          return new RecyclerViewAuthGuidedTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_auth_guided_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCOMMUNITYOTHERUSERPROFILEHEADER: {
        if ("layout/recycler_view_community_other_user_profile_header_0".equals(tag)) {
          return new RecyclerViewCommunityOtherUserProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_community_other_user_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCOMMUNITYPOSTITEM: {
        if ("layout/recycler_view_community_post_item_0".equals(tag)) {
          return new RecyclerViewCommunityPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_community_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCOMMUNITYPROFILEHEADER: {
        if ("layout/recycler_view_community_profile_header_0".equals(tag)) {
          return new RecyclerViewCommunityProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_community_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGARDENGLOSSARYFILTERITEM: {
        if ("layout/recycler_view_garden_glossary_filter_item_0".equals(tag)) {
          return new RecyclerViewGardenGlossaryFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_garden_glossary_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGARDENGLOSSARYFOOTERFILTERITEM: {
        if ("layout/recycler_view_garden_glossary_footer_filter_item_0".equals(tag)) {
          return new RecyclerViewGardenGlossaryFooterFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_garden_glossary_footer_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGARDENVIDEOITEMHEADER: {
        if ("layout/recycler_view_garden_video_item_header_0".equals(tag)) {
          return new RecyclerViewGardenVideoItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_garden_video_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGARDENVIDEOITEMROW: {
        if ("layout/recycler_view_garden_video_item_row_0".equals(tag)) {
          return new RecyclerViewGardenVideoItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_garden_video_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGARDENWEATHERDAILYWEATHERITEMROW: {
        if ("layout/recycler_view_garden_weather_daily_weather_item_row_0".equals(tag)) {
          return new RecyclerViewGardenWeatherDailyWeatherItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_garden_weather_daily_weather_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGARDENWEATHERHOURLYWEATHERITEMROW: {
        if ("layout/recycler_view_garden_weather_hourly_weather_item_row_0".equals(tag)) {
          return new RecyclerViewGardenWeatherHourlyWeatherItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_garden_weather_hourly_weather_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENDEVICEITEM: {
        if ("layout/recycler_view_my_garden_device_item_0".equals(tag)) {
          return new RecyclerViewMyGardenDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENECOFILTERITEM: {
        if ("layout/recycler_view_my_garden_eco_filter_item_0".equals(tag)) {
          return new RecyclerViewMyGardenEcoFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_eco_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENECOITEM: {
        if ("layout/recycler_view_my_garden_eco_item_0".equals(tag)) {
          return new RecyclerViewMyGardenEcoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_eco_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENECOSLIDER: {
        if ("layout/recycler_view_my_garden_eco_slider_0".equals(tag)) {
          return new RecyclerViewMyGardenEcoSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_eco_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENPLANTDETAILFILTERITEM: {
        if ("layout/recycler_view_my_garden_plant_detail_filter_item_0".equals(tag)) {
          return new RecyclerViewMyGardenPlantDetailFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_plant_detail_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENPLANTFILTERICONSITEM: {
        if ("layout/recycler_view_my_garden_plant_filter_icons_item_0".equals(tag)) {
          return new RecyclerViewMyGardenPlantFilterIconsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_plant_filter_icons_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWMYGARDENUSERGARDENLISTENITEM: {
        if ("layout/recycler_view_my_garden_user_garden_listen_item_0".equals(tag)) {
          return new RecyclerViewMyGardenUserGardenListenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_my_garden_user_garden_listen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPLANTDOCHEADER: {
        if ("layout/recycler_view_plant_doc_header_0".equals(tag)) {
          return new RecyclerViewPlantDocHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_doc_header is invalid. Received: " + tag);
      }
      // Internal id 100 closes this helper. (100 - 1) / 50 = 1, so it must stay here and not move
      // to the third helper.
      case  LAYOUT_RECYCLERVIEWPLANTDOCMYPOSTFILTERITEM: {
        if ("layout/recycler_view_plant_doc_my_post_filter_item_0".equals(tag)) {
          return new RecyclerViewPlantDocMyPostFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_doc_my_post_filter_item is invalid. Received: " + tag);
      }
    }
    // Like the first helper, this return is reached only for an id outside 51 to 100, which
    // getDataBinder never passes in.
    return null;
  }

  /**
   * Handles internal ids 101 to 108 and has room for ids up to 150 before a fourth helper and a
   * new case in getDataBinder would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first whose (id - 1) / 50 equals 2.
      case  LAYOUT_RECYCLERVIEWPLANTDOCROWITEM: {
        if ("layout/recycler_view_plant_doc_row_item_0".equals(tag)) {
          return new RecyclerViewPlantDocRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_doc_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPLANTSEARCHCHIPITEM: {
        if ("layout/recycler_view_plant_search_chip_item_0".equals(tag)) {
          return new RecyclerViewPlantSearchChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_search_chip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPLANTSEARCHFROSTHARD: {
        if ("layout/recycler_view_plant_search_frost_hard_0".equals(tag)) {
          return new RecyclerViewPlantSearchFrostHardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_search_frost_hard is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPLANTSEARCHPAGINATION: {
        if ("layout/recycler_view_plant_search_pagination_0".equals(tag)) {
          return new RecyclerViewPlantSearchPaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_search_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPLANTSEARCHPLANTITEM: {
        if ("layout/recycler_view_plant_search_plant_item_0".equals(tag)) {
          return new RecyclerViewPlantSearchPlantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_search_plant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPLANTSEARCHRANGESLIDER: {
        if ("layout/recycler_view_plant_search_range_slider_0".equals(tag)) {
          return new RecyclerViewPlantSearchRangeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_plant_search_range_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHRESULTSORT: {
        if ("layout/recycler_view_search_result_sort_0".equals(tag)) {
          return new RecyclerViewSearchResultSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_result_sort is invalid. Received: " + tag);
      }
      // Id 108, the highest in use. Its tag string sits under the plain layout folder like most
      // others.
      case  LAYOUT_VIEWGARDENWEATHERFORECASTDETAIL: {
        if ("layout/view_garden_weather_forecast_detail_0".equals(tag)) {
          return new ViewGardenWeatherForecastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_garden_weather_forecast_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. Ids 109 to 150 would be routed to this helper,
    // so such a layout would get null back until its case is added.
    return null;
  }

  /**
   * Single-root binding entry point. An R.layout id the table does not know returns null and the
   * view is never read. A known id needs a non-null tag on the view, and that tag must match the
   * layout's expected string or a helper throws. The result is a new binding object on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Since internal ids start at 1, 0 means the
    // layout belongs to some other mapper or does not use data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards both against a missing key and against dispatching 0, which (0 - 1) / 50 would turn
    // into method index 0 and then into a helper call with no matching case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from layouts
      // that are not listed are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a variant, so it fails at
        // once with RuntimeException instead of reaching a helper with null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by helpers of 50 ids each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Picks the helper by block of 50. For example, internal id 78 gives (78 - 1) / 50 = 77 / 50
      // = 1 under integer division, so the second helper runs; id 101 gives 100 / 50 = 2; id 50
      // gives 49 / 50 = 0.
      switch(methodIndex) {
        case 0: {
          // Internal ids 1 to 50. The helper either returns a binding or throws, so its null
          // return is not reached from here.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Internal ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Internal ids 101 to 150, of which only 101 to 108 are in use.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a method index above 2, which the current ids
    // cannot produce since 108 gives (108 - 1) / 50 = 2.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null. For a known layout only the first view's tag is checked, and it must not be null. The
   * switch that follows has no cases, so every call that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout id returns null
    // without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. An element that is itself null would throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout id control goes on to the null return
      // below once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    // The result for unknown layouts, for an empty or null views array, and for every tagged known
    // layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Both the default and
   * layout-sw600dp tags of item_generic_fragment_button give the same resource id. A null tag and
   * an unknown tag both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early because HashMap.get accepts a null key, and skipping the lookup keeps the
    // result at 0 for null as well.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and runs its static
    // block, so the 109-entry map is built only when a tag lookup is first needed, not when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer, and maps a missing key to 0 so callers can test against 0 without a
    // null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids other than 0 and 1 come
   * back as null, because SparseArray.get returns null for a missing key, and the value is passed
   * on without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this first access loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this one does not cover. Each call builds
   * a new list of two new mapper instances, so callers that keep the list own it and can change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a second library package, listed after the base adapters. The order of adds
    // sets its position in the returned list.
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names for convertBrIdToString. It is a separate nested class so the
   * Java runtime builds its table only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its two entries. It is written only in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 carries the name "_all", which the data binding library uses for the id that stands
      // for every property at once.
      sKeys.put(0, "_all");
      // Id 1 is the only named variable in the table. Any id above 1 returns null from
      // convertBrIdToString.
      sKeys.put(1, "playerControllerViewModel");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId. It is kept in its own nested class so its static
   * block runs on first use rather than when the mapper class loads, which keeps the 109 string
   * keys out of the getDataBinder path.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It has 109 entries against 108 layouts, because one layout has two tag strings. Capacity 109
     * is only the starting table size that HashMap is given.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys are the exact tag strings that the helpers compare against, so this map and the
      // helper cases must use identical spellings. Otherwise getLayoutId and getDataBinder would
      // disagree about the same view.
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_community_message_row_0", R.layout.item_community_message_row);
      sKeys.put("layout/item_community_search_input_0", R.layout.item_community_search_input);
      sKeys.put("layout/item_footer_info_0", R.layout.item_footer_info);
      sKeys.put("layout/item_frost_warning_row_0", R.layout.item_frost_warning_row);
      sKeys.put("layout/item_frost_warning_settings_0", R.layout.item_frost_warning_settings);
      sKeys.put("layout/item_frost_warning_tab_buttons_0", R.layout.item_frost_warning_tab_buttons);
      sKeys.put("layout/item_garden_archive_expandable_search_filter_0", R.layout.item_garden_archive_expandable_search_filter);
      sKeys.put("layout/item_garden_archive_expandable_search_rating_filter_0", R.layout.item_garden_archive_expandable_search_rating_filter);
      sKeys.put("layout/item_garden_archive_header_buttons_0", R.layout.item_garden_archive_header_buttons);
      sKeys.put("layout/item_garden_archive_search_filter_0", R.layout.item_garden_archive_search_filter);
      sKeys.put("layout/item_garden_archive_search_input_0", R.layout.item_garden_archive_search_input);
      sKeys.put("layout/item_garden_card_0", R.layout.item_garden_card);
      sKeys.put("layout/item_garden_simple_card_0", R.layout.item_garden_simple_card);
      sKeys.put("layout/item_generic_ad_banner_0", R.layout.item_generic_ad_banner);
      sKeys.put("layout/item_generic_button_0", R.layout.item_generic_button);
      sKeys.put("layout/item_generic_divider_row_0", R.layout.item_generic_divider_row);
      // The default-folder tag for item_generic_fragment_button. It is the first of the two keys
      // that map to the same R.layout value.
      sKeys.put("layout/item_generic_fragment_button_0", R.layout.item_generic_fragment_button);
      // The layout-sw600dp tag gets its own key but the same value. So getLayoutId cannot tell the
      // variants apart, while getDataBinder can, through the tag check in its helper.
      sKeys.put("layout-sw600dp/item_generic_fragment_button_0", R.layout.item_generic_fragment_button);
      sKeys.put("layout/item_generic_global_search_input_0", R.layout.item_generic_global_search_input);
      sKeys.put("layout/item_generic_grid_image_0", R.layout.item_generic_grid_image);
      sKeys.put("layout/item_generic_list_text_row_0", R.layout.item_generic_list_text_row);
      sKeys.put("layout/item_generic_search_input_0", R.layout.item_generic_search_input);
      sKeys.put("layout/item_generic_two_button_0", R.layout.item_generic_two_button);
      sKeys.put("layout/item_generic_user_0", R.layout.item_generic_user);
      sKeys.put("layout/item_grid_image_garden_archive_0", R.layout.item_grid_image_garden_archive);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_header_album_0", R.layout.item_header_album);
      sKeys.put("layout/item_header_community_inbox_0", R.layout.item_header_community_inbox);
      sKeys.put("layout/item_header_community_profile_gallery_0", R.layout.item_header_community_profile_gallery);
      sKeys.put("layout/item_header_garden_archive_album_presentation_detail_0", R.layout.item_header_garden_archive_album_presentation_detail);
      sKeys.put("layout/item_header_garden_archive_options_0", R.layout.item_header_garden_archive_options);
      sKeys.put("layout/item_header_grid_list_garden_glossary_0", R.layout.item_header_grid_list_garden_glossary);
      sKeys.put("layout/item_header_grid_list_plant_doc_my_posts_0", R.layout.item_header_grid_list_plant_doc_my_posts);
      sKeys.put("layout/item_header_icons_todo_0", R.layout.item_header_icons_todo);
      sKeys.put("layout/item_header_icons_warning_0", R.layout.item_header_icons_warning);
      sKeys.put("layout/item_header_three_icon_0", R.layout.item_header_three_icon);
      sKeys.put("layout/item_header_title_0", R.layout.item_header_title);
      sKeys.put("layout/item_header_todo_0", R.layout.item_header_todo);
      sKeys.put("layout/item_header_two_icon_0", R.layout.item_header_two_icon);
      sKeys.put("layout/item_inbox_contact_row_0", R.layout.item_inbox_contact_row);
      sKeys.put("layout/item_inner_header_0", R.layout.item_inner_header);
      sKeys.put("layout/item_input_header_0", R.layout.item_input_header);
      sKeys.put("layout/item_news_card_0", R.layout.item_news_card);
      sKeys.put("layout/item_no_bg_header_0", R.layout.item_no_bg_header);
      sKeys.put("layout/item_options_community_profile_gallery_view_0", R.layout.item_options_community_profile_gallery_view);
      sKeys.put("layout/item_plant_search_expandable_filter_0", R.layout.item_plant_search_expandable_filter);
      sKeys.put("layout/item_plant_search_history_0", R.layout.item_plant_search_history);
      sKeys.put("layout/item_plus_subscription_faq_0", R.layout.item_plus_subscription_faq);
      sKeys.put("layout/item_quick_plant_search_input_0", R.layout.item_quick_plant_search_input);
      sKeys.put("layout/item_save_to_garden_list_name_0", R.layout.item_save_to_garden_list_name);
      sKeys.put("layout/item_search_card_0", R.layout.item_search_card);
      sKeys.put("layout/item_subscription_faq_expandable_answer_0", R.layout.item_subscription_faq_expandable_answer);
      sKeys.put("layout/item_toggleable_header_0", R.layout.item_toggleable_header);
      sKeys.put("layout/layout_native_ad_0", R.layout.layout_native_ad);
      sKeys.put("layout/recycler_item_album_card_0", R.layout.recycler_item_album_card);
      sKeys.put("layout/recycler_item_card_0", R.layout.recycler_item_card);
      sKeys.put("layout/recycler_item_card_no_result_0", R.layout.recycler_item_card_no_result);
      sKeys.put("layout/recycler_item_card_view_section_0", R.layout.recycler_item_card_view_section);
      sKeys.put("layout/recycler_item_frost_warning_0", R.layout.recycler_item_frost_warning);
      sKeys.put("layout/recycler_item_garden_archive_select_album_presentation_0", R.layout.recycler_item_garden_archive_select_album_presentation);
      sKeys.put("layout/recycler_item_garden_archive_share_album_presentation_contact_0", R.layout.recycler_item_garden_archive_share_album_presentation_contact);
      sKeys.put("layout/recycler_item_garden_archive_sorted_view_card_0", R.layout.recycler_item_garden_archive_sorted_view_card);
      sKeys.put("layout/recycler_item_evrano_card_0", R.layout.recycler_item_evrano_card);
      sKeys.put("layout/recycler_item_generic_contact_list_0", R.layout.recycler_item_generic_contact_list);
      sKeys.put("layout/recycler_item_generic_selectable_contact_0", R.layout.recycler_item_generic_selectable_contact);
      sKeys.put("layout/recycler_item_generic_single_button_0", R.layout.recycler_item_generic_single_button);
      sKeys.put("layout/recycler_item_plant_scan_no_result_0", R.layout.recycler_item_plant_scan_no_result);
      sKeys.put("layout/recycler_item_plant_scan_plant_search_result_0", R.layout.recycler_item_plant_scan_plant_search_result);
      sKeys.put("layout/recycler_item_plant_scan_result_0", R.layout.recycler_item_plant_scan_result);
      sKeys.put("layout/recycler_item_plant_scan_result_header_0", R.layout.recycler_item_plant_scan_result_header);
      sKeys.put("layout/recycler_item_plant_scan_search_result_header_0", R.layout.recycler_item_plant_scan_search_result_header);
      sKeys.put("layout/recycler_item_presentation_card_0", R.layout.recycler_item_presentation_card);
      sKeys.put("layout/recycler_item_todo_card_0", R.layout.recycler_item_todo_card);
      sKeys.put("layout/recycler_item_todo_date_card_0", R.layout.recycler_item_todo_date_card);
      sKeys.put("layout/recycler_item_video_header_type_filter_0", R.layout.recycler_item_video_header_type_filter);
      sKeys.put("layout/recycler_item_weather_forecast_hourly_daily_0", R.layout.recycler_item_weather_forecast_hourly_daily);
      sKeys.put("layout/recycler_my_garden_todo_item_card_0", R.layout.recycler_my_garden_todo_item_card);
      sKeys.put("layout/recycler_plant_search_title_card_0", R.layout.recycler_plant_search_title_card);
      sKeys.put("layout/recycler_view_auth_fragment_login_0", R.layout.recycler_view_auth_fragment_login);
      sKeys.put("layout/recycler_view_auth_fragment_register_0", R.layout.recycler_view_auth_fragment_register);
      sKeys.put("layout/recycler_view_auth_fragment_social_login_0", R.layout.recycler_view_auth_fragment_social_login);
      sKeys.put("layout/recycler_view_auth_guided_tour_0", R.layout.recycler_view_auth_guided_tour);
      sKeys.put("layout/recycler_view_community_other_user_profile_header_0", R.layout.recycler_view_community_other_user_profile_header);
      sKeys.put("layout/recycler_view_community_post_item_0", R.layout.recycler_view_community_post_item);
      sKeys.put("layout/recycler_view_community_profile_header_0", R.layout.recycler_view_community_profile_header);
      sKeys.put("layout/recycler_view_garden_glossary_filter_item_0", R.layout.recycler_view_garden_glossary_filter_item);
      sKeys.put("layout/recycler_view_garden_glossary_footer_filter_item_0", R.layout.recycler_view_garden_glossary_footer_filter_item);
      sKeys.put("layout/recycler_view_garden_video_item_header_0", R.layout.recycler_view_garden_video_item_header);
      sKeys.put("layout/recycler_view_garden_video_item_row_0", R.layout.recycler_view_garden_video_item_row);
      sKeys.put("layout/recycler_view_garden_weather_daily_weather_item_row_0", R.layout.recycler_view_garden_weather_daily_weather_item_row);
      sKeys.put("layout/recycler_view_garden_weather_hourly_weather_item_row_0", R.layout.recycler_view_garden_weather_hourly_weather_item_row);
      sKeys.put("layout/recycler_view_my_garden_device_item_0", R.layout.recycler_view_my_garden_device_item);
      sKeys.put("layout/recycler_view_my_garden_eco_filter_item_0", R.layout.recycler_view_my_garden_eco_filter_item);
      sKeys.put("layout/recycler_view_my_garden_eco_item_0", R.layout.recycler_view_my_garden_eco_item);
      sKeys.put("layout/recycler_view_my_garden_eco_slider_0", R.layout.recycler_view_my_garden_eco_slider);
      sKeys.put("layout/recycler_view_my_garden_plant_detail_filter_item_0", R.layout.recycler_view_my_garden_plant_detail_filter_item);
      sKeys.put("layout/recycler_view_my_garden_plant_filter_icons_item_0", R.layout.recycler_view_my_garden_plant_filter_icons_item);
      sKeys.put("layout/recycler_view_my_garden_user_garden_listen_item_0", R.layout.recycler_view_my_garden_user_garden_listen_item);
      sKeys.put("layout/recycler_view_plant_doc_header_0", R.layout.recycler_view_plant_doc_header);
      sKeys.put("layout/recycler_view_plant_doc_my_post_filter_item_0", R.layout.recycler_view_plant_doc_my_post_filter_item);
      sKeys.put("layout/recycler_view_plant_doc_row_item_0", R.layout.recycler_view_plant_doc_row_item);
      sKeys.put("layout/recycler_view_plant_search_chip_item_0", R.layout.recycler_view_plant_search_chip_item);
      sKeys.put("layout/recycler_view_plant_search_frost_hard_0", R.layout.recycler_view_plant_search_frost_hard);
      sKeys.put("layout/recycler_view_plant_search_pagination_0", R.layout.recycler_view_plant_search_pagination);
      sKeys.put("layout/recycler_view_plant_search_plant_item_0", R.layout.recycler_view_plant_search_plant_item);
      sKeys.put("layout/recycler_view_plant_search_range_slider_0", R.layout.recycler_view_plant_search_range_slider);
      sKeys.put("layout/recycler_view_search_result_sort_0", R.layout.recycler_view_search_result_sort);
      // The last of the 109 puts. After this the map is only read, by getLayoutId.
      sKeys.put("layout/view_garden_weather_forecast_detail_0", R.layout.view_garden_weather_forecast_detail);
    }
  }
}
