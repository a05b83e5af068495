/*
 * Renders one chat message in a conversation: the text or a share notice, the time, a date header,
 * an optional attached image, and an outgoing or incoming bubble aligned to the matching side. A
 * shared album or presentation becomes a sentence with its title in bold and clickable. An
 * asynchronous request then fetches that item to show its first image as a thumbnail. Because
 * those replies can arrive after the row view has been recycled, bind tags the root view with this
 * item, and each callback checks isBoundToThis before touching the views. Tapping an image, title
 * or thumbnail opens the matching full-screen, album or presentation screen.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Message;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.ItemCommunityMessageRowBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

public class MessageListItem extends BindableItem<ItemCommunityMessageRowBinding> {

    public interface OnIconClickListener
    {
        void onClick(View icon);
    }

    private Context context;
    private String userName;
    private String contactName;
    /**
     * nextMessage decides whether the date header shows; a null value always shows it.
     */
    private Message message, nextMessage;

    private ItemCommunityMessageRowBinding _binding;

    /**
     * message and nextMessage stay fixed for the life of the item; contactName fills the share
     * sentences.
     */
    public MessageListItem(Context context, Message message, Message nextMessage, String contactName)
    {
        this.context = context;
        this.message = message;
        this.nextMessage = nextMessage;
        this.contactName = contactName;

        /// inset cards
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemCommunityMessageRowBinding binding, int position) {

        this._binding = binding;
        // Tags the root view with this item under the layout id. isBoundToThis compares against
        // this tag, so late network replies meant for a different item are ignored after the view
        // is recycled.
        binding.getRoot().setTag(R.layout.item_community_message_row, this);

        userName = PreferencesUtility.getUser(context).getName();

        // The thumbnail is hidden and its click listener cleared before any request, so a recycled
        // row never shows another message's thumbnail. A successful callback makes it visible
        // again.
        if (message.getGardenAlbum() != null || message.getGardenPresentation() != null)
        {
            this._binding.imageViewCommunityMessageAlbumThumbnail.setVisibility(View.GONE);
            this._binding.imageViewCommunityMessageAlbumThumbnail.setOnClickListener(null);
            formatShareMessage(message);
        }
        else
        {
            binding.textViewCommunityMessageBody.setText(message.getMessage());
            this._binding.imageViewCommunityMessageAlbumThumbnail.setVisibility(View.GONE);
        }

        binding.textViewCommunityMessageTime.setText(formatToTime(message.getDate()));

        // The date header is hidden only when nextMessage falls on the same day, compared as
        // dd.MM.yyyy strings. A null nextMessage or a different day shows it, so a run of same-day
        // messages shows the date once, on the message whose successor has a different day.
        if (nextMessage != null && formatToDate(nextMessage.getDate()).equals(formatToDate(message.getDate())))
        {
            binding.textViewCommunityMessageDate.setVisibility(View.GONE);
        }
        else {
            binding.textViewCommunityMessageDate.setVisibility(View.VISIBLE);
            binding.textViewCommunityMessageDate.setText(formatToDate(message.getDate()));
        }
        // Layout params are built fresh on each bind, so gravity END for own messages or START for
        // others replaces whatever a recycled view had.
        if (message.getIsMine())
        {
            binding.linearLayoutCommunityMessageText.setBackground(context.getDrawable(R.drawable.chat_bubble_outgoing));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            binding.linearLayoutCommunityMessageText.setLayoutParams(params);

            // Only the first attached image is shown, at the base route plus its source path. A
            // tap passes that URL to the full-screen image screen.
            if (message.getAttachedImages() != null && !message.getAttachedImages().isEmpty())
            {
                String imageUrl = APP_URL.BASE_ROUTE
                        + message.getAttachedImages().get(0).getSrcAttr();

                UiUtils.loadImageUsingGlide(context, imageUrl, binding.imageViewCommunityMessageImage);

                binding.imageViewCommunityMessageImage.setVisibility(View.VISIBLE);

                binding.imageViewCommunityMessageImage.setOnClickListener(view ->
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", imageUrl);

                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen,
                            (Activity)context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
                });
            }
            else
                binding.imageViewCommunityMessageImage.setVisibility(View.GONE);

        }
        else
        {
            binding.linearLayoutCommunityMessageText.setBackground(context.getDrawable(R.drawable.chat_bubble_incoming));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START;
            binding.linearLayoutCommunityMessageText.setLayoutParams(params);

            // Same image handling as the outgoing branch.
            if (message.getAttachedImages() != null && !message.getAttachedImages().isEmpty())
            {
                String imageUrl = APP_URL.BASE_ROUTE
                        + message.getAttachedImages().get(0).getSrcAttr();

                UiUtils.loadImageUsingGlide(context, imageUrl, binding.imageViewCommunityMessageImage);

                binding.imageViewCommunityMessageImage.setVisibility(View.VISIBLE);

                binding.imageViewCommunityMessageImage.setOnClickListener(view ->
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", imageUrl);

                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen,
                            (Activity)context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
                });
            }
            else
                binding.imageViewCommunityMessageImage.setVisibility(View.GONE);

        }

    }

    /**
     * Builds the share sentence from who sent the message and what was shared, then starts the
     * thumbnail request. If a message carries both an album and a presentation, both branches run,
     * and the presentation sentence replaces the album one because each call sets the body text.
     */
    private void formatShareMessage(Message message)
    {
        if (message.getIsMine())
        {
            if (message.getGardenAlbum() != null)
            {
                Album album = message.getGardenAlbum();
                buildClickableTextSpan("Du hast das Album ", album.getName(), " mit " + contactName + " geteilt.", "album", album.getId());
                getAlbum(message.getGardenAlbum().getId());
            }
            if (message.getGardenPresentation() != null)
            {
                Presentation presentation = message.getGardenPresentation();
                buildClickableTextSpan("Du hast die Präsentation ", presentation.getHeadline(), " mit " + contactName + " geteilt.", "presentation", presentation.getPresentationId());
                getPresentation(message.getGardenPresentation().getPresentationId());
            }
        }
        else
        {
            if (message.getGardenAlbum() != null)
            {
                Album album = message.getGardenAlbum();
                buildClickableTextSpan( contactName + " hat mit dir das Album ", album.getName(), " geteilt.", "album", album.getId());
                getAlbum(message.getGardenAlbum().getId());
            }
            if (message.getGardenPresentation() != null)
            {
                Presentation presentation = message.getGardenPresentation();
                buildClickableTextSpan( contactName + " hat mit dir die Präsentation ", presentation.getHeadline(), " geteilt.", "presentation", presentation.getPresentationId());
                getPresentation(message.getGardenPresentation().getPresentationId());
            }
        }
    }

    /**
     * Parses the server timestamp pattern and keeps only the day; the result serves both as header
     * text and as the same-day comparison key.
     */
    private String formatToDate(String date)
    {
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String outputFormat = "dd.MM.yyyy";

        return TimeUtils.dateToString(date, inputFormat, outputFormat);
    }

    /**
     * Keeps hours and minutes, so a timestamp ending in T14:05:30 shows as 14:05.
     */
    private String formatToTime(String date)
    {
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String outputFormat = "HH:mm";

        return TimeUtils.dateToString(date, inputFormat, outputFormat);
    }

    /**
     * Requests the album by id; the reply is parsed as an Album array and handled by
     * onSuccessUpdatedAlbum. No error listener is passed.
     */
    private void getAlbum(int albumId)
    {
        String requestUrl = APP_URL.IMAGE_API + "album/" + albumId;

        RequestQueueSingleton.getInstance(context).typedRequest(requestUrl, this::onSuccessUpdatedAlbum,
                null, Album[].class, new RequestData(RequestType.Album));
    }

    /**
     * Shows the first entry image of the first album only when this item is still bound and the
     * reply holds at least one album with at least one image. Otherwise the thumbnail stays
     * hidden, as bind left it. A tap opens the album view with isSorted false and the message's
     * ownership flag.
     */
    private void onSuccessUpdatedAlbum(Album[] albums, RequestData request_tag)
    {
        if (isBoundToThis() && albums.length > 0 && albums[0].getEntryImages() != null && albums[0].getEntryImages().size() > 0)
        {
            List<EntryImage> imageList = albums[0].getEntryImages();

            String imageUrl = APP_URL.BASE_ROUTE
                    + imageList.get(0).getSrcAttr();

            UiUtils.loadImageUsingGlide(context, imageUrl, this._binding.imageViewCommunityMessageAlbumThumbnail);

            _binding.imageViewCommunityMessageAlbumThumbnail.setVisibility(View.VISIBLE);

            _binding.imageViewCommunityMessageAlbumThumbnail.setOnClickListener(view ->
            {
                Bundle albumArguments = new Bundle();
                albumArguments.putString("type", "album");
                albumArguments.putBoolean("isSorted", false);
                albumArguments.putBoolean("isMine", message.getIsMine());
                albumArguments.putInt("albumId", albums[0].getId());

                UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_view, (Activity)context, false,
                        albumArguments, context, NetworkUtils.isNetworkConnected(context));
            });
        }
    }

    /**
     * Same flow as getAlbum, for presentations; the reply is handled by onSuccessPresentation.
     */
    private void getPresentation(int presentationId)
    {
        String requestUrl = APP_URL.IMAGE_API + "mypresentation/" + presentationId;

        RequestQueueSingleton.getInstance(context).typedRequest(requestUrl, this::onSuccessPresentation,
                null, Presentation[].class, new RequestData(RequestType.Album));
    }

    /**
     * Same guards as onSuccessUpdatedAlbum; a tap opens the presentation view with its id and
     * ownership flag.
     */
    private void onSuccessPresentation(Presentation[] presentations, RequestData request_tag)
    {
        if (isBoundToThis() && presentations.length > 0 && presentations[0].getEntryImages() != null && presentations[0].getEntryImages().size() > 0)
        {
            List<EntryImage> imageList = presentations[0].getEntryImages();

            String imageUrl = APP_URL.BASE_ROUTE
                    + imageList.get(0).getSrcAttr();

            UiUtils.loadImageUsingGlide(context, imageUrl, _binding.imageViewCommunityMessageAlbumThumbnail);

            _binding.imageViewCommunityMessageAlbumThumbnail.setVisibility(View.VISIBLE);

            _binding.imageViewCommunityMessageAlbumThumbnail.setOnClickListener(view ->
            {
                Bundle presentationArguments = new Bundle();
                presentationArguments.putString("type", "presentation");
                presentationArguments.putBoolean("isMine", message.getIsMine());
                presentationArguments.putInt("presentationId", presentations[0].getPresentationId());

                UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_presentation_view,(Activity)context, false,
                        presentationArguments, context, NetworkUtils.isNetworkConnected(context));
            });
        }
    }

    /**
     * Joins text, textSpan and endText, and makes only the textSpan range bold and clickable. For
     * example, with text "Du hast das Album " (18 characters) and a 5-character title, both spans
     * cover indices 18 to 23, end exclusive. type selects album or presentation navigation; any
     * other value makes the tap do nothing.
     */
    private void buildClickableTextSpan(String text, String textSpan, String endText, String type, int id)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(text)
                .append(textSpan, new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // first bold
                .append(endText);

        builder.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(View textView)
            {
               if (type.equals("album") )
               {
                   Bundle albumArguments = new Bundle();
                   albumArguments.putString("type", "album");
                   albumArguments.putBoolean("isSorted", false);
                   albumArguments.putBoolean("isMine", message.getIsMine());
                   albumArguments.putInt("albumId", id);

                   UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_view, (Activity)context, false,
                           albumArguments, context, NetworkUtils.isNetworkConnected(context));
               }
               else if (type.equals("presentation"))
               {
                   Bundle presentationArguments = new Bundle();
                   presentationArguments.putString("type", "presentation");
                   presentationArguments.putBoolean("isMine", message.getIsMine());
                   presentationArguments.putInt("presentationId", id);

                   UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_presentation_view,(Activity)context, false,
                           presentationArguments, context, NetworkUtils.isNetworkConnected(context));
               }
            }

            // black link text without underline
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline first, and the next two
                // lines override them.
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        }, text.length(), text.length() + textSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        _binding.textViewCommunityMessageBody.setText(builder);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it the
        // title would not react to taps.
        _binding.textViewCommunityMessageBody.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * True only when a binding exists and its root still carries this item's tag, meaning the view
     * has not been rebound to another message.
     */
    private boolean isBoundToThis()
    {
        return _binding != null && _binding.getRoot().getTag(R.layout.item_community_message_row) == this;
    }

    /**
     * The same layout id also serves as the view tag key in bind.
     */
    @Override
    public int getLayout() {
        return R.layout.item_community_message_row;
    }
}
