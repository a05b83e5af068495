/*
 * Shows a frequently-asked-questions screen: a RecyclerView driven by a Groupie adapter, plus an
 * embedded YouTube player that cues one video. onCreateView inflates the layout, looks up both
 * views, then calls setupGroupAdapter and initVideoPlayer in that order. setupGroupAdapter creates
 * the adapter and grid, then calls ExpandedView, which fills the adapter with one card-framed
 * section of fifteen expandable question/answer groups and a trailing divider. The last question's
 * header gets a listener that scrolls the list, so it shares faqRecycleView with the view setup.
 */
package com.evrano.android.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.ui.generic.ExpandableHeaderItem
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener
import com.evrano.android.ui.generic.recyclerItem.CardViewTopBottomSection
import com.evrano.android.ui.generic.recyclerItem.GenericDividerRowItem
import com.evrano.android.ui.generic.recyclerItem.InnerHeaderItem
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fragment whose instances are made through newInstance; it takes no arguments and saves no state
 * of its own.
 */
class FAQFragment : Fragment() {

    companion object {
        fun newInstance() = FAQFragment()
    }

    /**
     * Each numbered ExpandableGroup/ExpandableFaqItem pair holds one question header and its
     * collapsible answer. They are assigned only in ExpandedView, so reading them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var expandableGroup_FAQ1: ExpandableGroup
    private lateinit var expandableHeader_FAQ_1: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ2: ExpandableGroup
    private lateinit var expandableHeader_FAQ_2: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ3: ExpandableGroup
    private lateinit var expandableHeader_FAQ_3: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ4: ExpandableGroup
    private lateinit var expandableHeader_FAQ_4: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ5: ExpandableGroup
    private lateinit var expandableHeader_FAQ_5: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ6: ExpandableGroup
    private lateinit var expandableHeader_FAQ_6: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ7: ExpandableGroup
    private lateinit var expandableHeader_FAQ_7: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ8: ExpandableGroup
    private lateinit var expandableHeader_FAQ_8: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ9: ExpandableGroup
    private lateinit var expandableHeader_FAQ_9: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ10: ExpandableGroup
    private lateinit var expandableHeader_FAQ_10: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ11: ExpandableGroup
    private lateinit var expandableHeader_FAQ_11: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ12: ExpandableGroup
    private lateinit var expandableHeader_FAQ_12: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ13: ExpandableGroup
    private lateinit var expandableHeader_FAQ_13: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ14: ExpandableGroup
    private lateinit var expandableHeader_FAQ_14: ExpandableFaqItem
    private lateinit var expandableGroup_FAQ15: ExpandableGroup
    private lateinit var expandableHeader_FAQ_15: ExpandableFaqItem

    /**
     * Both views are nullable and are looked up in onCreateView. Calls made through them with ?.
     * do nothing when the layout lacks the id.
     */
    private var faqRecycleView: RecyclerView? = null
    private var youTubePlayerView: YouTubePlayerView? = null

    private var expandableGroupFrostHardness: ExpandableGroup? = null
    private var expandableHeaderSortResult: ExpandableHeaderItem? = null
    private var expandableGroupSortResult: ExpandableGroup? = null
    private var sortResultSection: Section = Section()
    /**
     * lateinit because it is assigned in setupGroupAdapter. ExpandedView adds to it, so it must be
     * assigned before ExpandedView runs.
     */
    private lateinit var groupAdapter: GroupieAdapter
    private var layoutManager: GridLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)

        faqRecycleView = view.findViewById(R.id.recycler_view)
        youTubePlayerView = view.findViewById(R.id.youtube_player_view)

        // The adapter must be set up before the player, and the list is filled inside this call.
        // initVideoPlayer uses viewLifecycleOwner, which is available once onCreateView is
        // running.
        setupGroupAdapter()
        initVideoPlayer()

        return view
    }

    private fun setupGroupAdapter() {
        groupAdapter = GroupieAdapter().apply {
            // Passing null sets no adapter-level click or long-click handler, so any tap handling
            // comes from the items themselves.
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            // The adapter's span count is the number of grid columns. Groupie's spanSizeLookup
            // asks each item how many of these 12 columns it spans.
            spanCount = 12
        }

        // The grid is built from the same count and uses the adapter's lookup, so item span sizes
        // are measured against 12 columns. If the two counts differed, rows would be laid out
        // wrongly.
        layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }

        faqRecycleView?.layoutManager = layoutManager
        faqRecycleView?.adapter = groupAdapter

        // ExpandedView runs after the RecyclerView already has this adapter, so the sections it
        // adds appear through Groupie's change notifications.
        ExpandedView()
    }

    private fun initVideoPlayer() {
        // controls(1) shows the player's on-screen controls, and fullscreen(0) hides the
        // fullscreen button.
        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(0)
            .build()

        // Automatic initialization must be off for the manual initialize call below, which passes
        // custom iframe options.
        youTubePlayerView?.enableAutomaticInitialization = false
        youTubePlayerView?.initialize(object: AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The video id is taken from a fixed watch URL: the extractor returns the text
                // after "watch?v=" up to the first '#', '&' or '?', or the end of the string.
                val videoId = youtubeUrlIdExtractor("https://www.youtube.com/watch?v=G4W0DVLD9h0")
                // cueVideo loads the video at 0 seconds without starting playback, so nothing
                // plays until the user presses play.
                youTubePlayer.cueVideo(videoId, 0f)
            }
        }, iFramePlayerOptions)

        // With background playback disabled, the player is not kept playing while the view is in
        // the background.
        youTubePlayerView?.enableBackgroundPlayback(false)
        // The layout must contain youtube_player_view, since the non-null assertion throws
        // otherwise. As an observer, the player follows this fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(youTubePlayerView!!)
    }

    // Returns the video id from a YouTube URL, or an empty string if none is found.
    fun youtubeUrlIdExtractor(youtubeUrl: String): String {
        // A lookbehind with alternatives matches one of several URL prefixes, including
        // URL-encoded forms, without including the prefix in the match. The match then takes every
        // character up to '#', '&', '?' or a newline. For example, ".../watch?v=abc123&t=5" yields
        // "abc123". If a prefix is followed directly by one of those stop characters, the result
        // is an empty match.
        val pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        val compiledPattern: Pattern = Pattern.compile(pattern)
        val matcher: Matcher = compiledPattern.matcher(youtubeUrl)
        // find() scans for the first matching place anywhere in the string, not only at its start,
        // so any leading scheme or host is skipped.
        return if (matcher.find()) {
            matcher.group()
        } else ""
    }


    /**
     * Listener for the first fourteen question headers. Its body is empty, so invoking it has no
     * effect beyond what the header item does itself.
     */
    val onExpandableHeaderListener = OnExpandableHeaderListener {
    }

    /**
     * Given only to the fifteenth header. Whenever ExpandableFaqItem invokes it, the list smoothly
     * scrolls 200 pixels down with no horizontal movement, and it does nothing if the RecyclerView
     * is null.
     */
    val onLastExpandableHeaderListener = OnExpandableHeaderListener {
        faqRecycleView?.smoothScrollBy(0, 200)
    }

    /**
     * Builds one Section framed by a top card piece as header and a bottom card piece as footer,
     * so all questions sit inside one visual card. It fills that section with fifteen question
     * groups, adds it to the adapter, then adds a divider section below it.
     */
    private fun ExpandedView() {
        val cardTopSection = Section(
            CardViewTopBottomSection(
                true
            )
        )
        val cardBottomSection = Section(
            CardViewTopBottomSection(
                false
            )
        )
        val faqSection = Section()
        faqSection.setHeader(cardTopSection)
        faqSection.setFooter(cardBottomSection)

        // Each question header gets the same two color resources, its own question string, and a
        // listener. context is read here during onCreateView, while the fragment is attached.
        expandableHeader_FAQ_1 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_1,
            onExpandableHeaderListener
        )

        // The header passed to ExpandableGroup is the row that stays visible. Children added to
        // the group are shown only while it is expanded, and Groupie starts the group collapsed.
        expandableGroup_FAQ1 = ExpandableGroup(
            expandableHeader_FAQ_1
        )
        faqSection.add(expandableGroup_FAQ1)
        // Each group has exactly one child, the answer string that pairs with the same question
        // number.
        expandableGroup_FAQ1.add(
            InnerHeaderItem(
                R.string.FAQ_1_Ans,
                0
            )
        )

        expandableHeader_FAQ_2 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_2,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ2 = ExpandableGroup(
            expandableHeader_FAQ_2
        )
        faqSection.add(expandableGroup_FAQ2)
        expandableGroup_FAQ2.add(
            InnerHeaderItem(
                R.string.FAQ_2_Ans,
                0
            )
        )

        expandableHeader_FAQ_3 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_3,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ3 = ExpandableGroup(
            expandableHeader_FAQ_3
        )
        faqSection.add(expandableGroup_FAQ3)
        expandableGroup_FAQ3.add(
            InnerHeaderItem(
                R.string.FAQ_3_Ans,
                0
            )
        )

        expandableHeader_FAQ_4 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_4,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ4 = ExpandableGroup(
            expandableHeader_FAQ_4
        )
        faqSection.add(expandableGroup_FAQ4)
        expandableGroup_FAQ4.add(
            InnerHeaderItem(
                R.string.FAQ_4_Ans,
                0
            )
        )

        expandableHeader_FAQ_5 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_5,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ5 = ExpandableGroup(
            expandableHeader_FAQ_5
        )
        faqSection.add(expandableGroup_FAQ5)
        expandableGroup_FAQ5.add(
            InnerHeaderItem(
                R.string.FAQ_5_Ans,
                0
            )
        )

        expandableHeader_FAQ_6 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_6,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ6 = ExpandableGroup(
            expandableHeader_FAQ_6
        )
        faqSection.add(expandableGroup_FAQ6)
        expandableGroup_FAQ6.add(
            InnerHeaderItem(
                R.string.FAQ_6_Ans,
                0
            )
        )

        expandableHeader_FAQ_7 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_7,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ7 = ExpandableGroup(
            expandableHeader_FAQ_7
        )
        faqSection.add(expandableGroup_FAQ7)
        expandableGroup_FAQ7.add(
            InnerHeaderItem(
                R.string.FAQ_7_Ans,
                0
            )
        )

        expandableHeader_FAQ_8 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_8,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ8 = ExpandableGroup(
            expandableHeader_FAQ_8
        )
        faqSection.add(expandableGroup_FAQ8)
        expandableGroup_FAQ8.add(
            InnerHeaderItem(
                R.string.FAQ_8_Ans,
                0
            )
        )

        expandableHeader_FAQ_9 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_9,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ9 = ExpandableGroup(
            expandableHeader_FAQ_9
        )
        faqSection.add(expandableGroup_FAQ9)
        expandableGroup_FAQ9.add(
            InnerHeaderItem(
                R.string.FAQ_9_Ans,
                0
            )
        )

        expandableHeader_FAQ_10 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_10,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ10 = ExpandableGroup(
            expandableHeader_FAQ_10
        )
        faqSection.add(expandableGroup_FAQ10)
        expandableGroup_FAQ10.add(
            InnerHeaderItem(
                R.string.FAQ_10_Ans,
                0
            )
        )

        expandableHeader_FAQ_11 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_11,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ11 = ExpandableGroup(
            expandableHeader_FAQ_11
        )
        faqSection.add(expandableGroup_FAQ11)
        expandableGroup_FAQ11.add(
            InnerHeaderItem(
                R.string.FAQ_11_Ans,
                0
            )
        )

        expandableHeader_FAQ_12 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_12,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ12 = ExpandableGroup(
            expandableHeader_FAQ_12
        )
        faqSection.add(expandableGroup_FAQ12)
        expandableGroup_FAQ12.add(
            InnerHeaderItem(
                R.string.FAQ_12_Ans,
                0
            )
        )

        expandableHeader_FAQ_13 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_13,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ13 = ExpandableGroup(
            expandableHeader_FAQ_13
        )
        faqSection.add(expandableGroup_FAQ13)
        expandableGroup_FAQ13.add(
            InnerHeaderItem(
                R.string.FAQ_13_Ans,
                0
            )
        )

        expandableHeader_FAQ_14 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_14,
            onExpandableHeaderListener
        )
        expandableGroup_FAQ14 = ExpandableGroup(
            expandableHeader_FAQ_14
        )
        faqSection.add(expandableGroup_FAQ14)
        expandableGroup_FAQ14.add(
            InnerHeaderItem(
                R.string.FAQ_14_Ans,
                0
            )
        )

        // The fifteenth question is the only one given onLastExpandableHeaderListener, so only
        // this header can trigger the scroll.
        expandableHeader_FAQ_15 = ExpandableFaqItem(
            context,
            R.color.text_all_gunmetal,
            R.color.white,
            R.string.FAQ_15,
            onLastExpandableHeaderListener
        )
        expandableGroup_FAQ15 = ExpandableGroup(
            expandableHeader_FAQ_15
        )
        faqSection.add(expandableGroup_FAQ15)
        expandableGroup_FAQ15.add(
            InnerHeaderItem(
                R.string.FAQ_15_Ans,
                0
            )
        )


        // The section is added only after all fifteen groups are in it, so the adapter receives
        // the whole card in one insert.
        groupAdapter.add(faqSection)


        // A separate section adds a divider row after the FAQ card, using the same margin
        // dimension for its first two arguments, converted to pixels by getDimension.
        val dividerSection = Section()
        dividerSection.add(
            GenericDividerRowItem(
                resources.getDimension(R.dimen.view_all_margin_xxsmall),
                resources.getDimension(R.dimen.view_all_margin_xxsmall),
                false
            )
        )
        groupAdapter.add(dividerSection)
    }


}
