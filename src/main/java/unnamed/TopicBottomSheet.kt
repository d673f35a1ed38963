/*
 * Builds a news bottom sheet whose chip row holds topics and whose list holds the news for one
 * topic. setupDialog inflates and binds the views, then starts a worker thread that fills the row
 * with blank placeholder chips. Topic results arrive through a and d, which post to mainHandler.
 * TopicChipLoader inflates one chip per entry of topics off the main thread, and TopicChipsUpdater
 * swaps those chips in, checks the chip at selectedTopic, scrolls it to the centre and requests
 * that topic's news. The lateinit views and colors are set only in setupDialog, so every thread
 * and runnable here that reads them needs setupDialog to have run first.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.ui.news.ExtraSpaceLayoutManager
import com.calldorado.ui.news.bottomsheet.NewsItemLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.data.TopicItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.news.h78
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.IntentUtil
import com.calldorado.util.ViewUtil
import com.dordevex.notes.easynotes.notepad.notebook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Bottom sheet that shows news topics as a row of chips and the news for the selected topic in a
 * list. Tapping an item either opens it inside the sheet or hands its link to IntentUtil. Views
 * are bound in setupDialog, so callbacks that touch them must run after it. After rotation or
 * process death the fragment manager re-creates the sheet through the no-argument constructor;
 * the context and source it was built with are gone then, so that sheet closes at once.
 */
class TopicBottomSheet(@JvmField val context: Context?, @JvmField val source: String?) :
    BottomSheetDialogFragment(), h78.AZo, NewsAdapter.ItemClickListener, NewsRepositoryKotlin.OnGetAllTopicsCompleteTest {

    /**
     * Passes null for both values, so init starts no loading and onCreate takes its dismiss
     * branch.
     */
    constructor() : this(null, null)

    //view
    lateinit var rootView: View
    lateinit var sheetContainer: ConstraintLayout

    //layouts
    @JvmField
    var sheetBehavior: CoordinatorLayout.Behavior<*>? = null
    lateinit var newsItemLayout: NewsItemLayout

    //recycler
    lateinit var newsRecyclerView: RecyclerView

    //adapter
    lateinit var topicAdapter: NewsAdapter

    //customizations
    lateinit var colors: ColorCustomization
    /**
     * Read once in setupDialog. TopicChipsUpdater uses it to choose the text colour of the checked
     * chip.
     */
    @JvmField
    var darkMode = false

    //topic values
    @JvmField
    var selectedTopic = 0
    /**
     * Assigned in a. TopicChipLoader, TopicChipsUpdater, TopicLoadRunnable and onItemClick all
     * read it, indexing with selectedTopic where they need one topic, so a must run before them,
     * and selectedTopic must stay below the list's size.
     */
    lateinit var topics: List<TopicItemKotlin>
    /**
     * True while a single item fills the sheet. onItemClick sets it, and the back handler in
     * NewsBottomSheetDialog clears it.
     */
    @JvmField
    var showingNews = false

    //topics
    lateinit var chipGroup: ChipGroup
    lateinit var chipScroll: HorizontalScrollView

    //misc
    @JvmField
    var chipWidth = 0
    /**
     * Bound to the main looper, so work posted here from any thread, as in a, d and
     * TopicChipLoader, runs on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One instance is shared by every placeholder chip and every topic chip. The close button gets
     * a separate instance built with 1 instead of 0.
     */
    @JvmField
    val chipClickListener = ChipClickListener(this, 0)

    lateinit var closeButton: AppCompatImageView

    /**
     * Only a sheet built with a context starts loading here. loadNewsTopics runs in a coroutine on
     * Dispatchers.IO, so construction does not wait for it.
     */
    init {
        Logger2.i(TAG, "NewsBottomSheetFragment: ")
        if (context != null) {
            val newNewsRequest = h78.a(context)
            NewsRepositoryKotlin(newNewsRequest.a).f(this)
            CoroutineScope(Dispatchers.IO).launch {
                loadNewsTopics(context)
            }
        }
    }

    /**
     * Stores the list before posting, so the posted DispatchTask runs after topics is assigned and
     * on the main thread, whichever thread calls a.
     */
    override fun a(i: List<TopicItemKotlin>) {
        Logger2.i(TAG, "onComplete: 1")
        topics = i
        mainHandler.post(DispatchTask(3))
    }

    override fun d(topics: ArrayList<Any?>) {
        Logger2.i(TAG, "onTopicsListFetchComplete: ")
        mainHandler.post(UiUpdateRunnable(0, this, topics))
    }

    /**
     * newsItemLayout.e is called for every click. What follows depends on a flag read from
     * CalldoradoApplication.
     */
    override fun onItemClick(newsItemKotlin: NewsItemKotlin, clickedId: Int) {
        Logger2.i(TAG, "onClick: Item clicked " + newsItemKotlin.b + ", " + clickedId)
        newsItemLayout.e(newsItemKotlin, clickedId)
        val ctx = context

        // When the flag is true, the item is shown inside the sheet: the list and chip row are
        // hidden, the sheet is expanded and showingNews is set, so that back returns to the list.
        if (CalldoradoApplication.q(ctx).a.e().M) {
            newsItemLayout.visibility = View.VISIBLE
            closeButton.visibility = View.VISIBLE
            chipScroll.visibility = View.GONE
            newsRecyclerView.visibility = View.GONE
            (sheetBehavior as BottomSheetBehavior<*>).f(BottomSheetBehavior.STATE_EXPANDED)
            showingNews = true
            StatsReceiver.n(ctx, "live_news_list_clicked", topics[selectedTopic].a)
            return
        }

        // When the flag is false, the item's e value goes to IntentUtil.f. Any exception there
        // becomes a short toast instead of reaching the caller.
        try {
            IntentUtil.f(ctx, newsItemKotlin.e)
        } catch (e: Exception) {
            Toast.makeText(ctx, "Could not load page.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        Logger2.i(TAG, "onCancel: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the fragment manager closes without building its dialog.
        if (context == null) {
            // With showsDialog false, the DialogFragment skips onCreateDialog and setupDialog, so
            // the context!! in setupDialog is never reached for such a sheet.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger2.i(TAG, "onCreateDialog: ")
        return NewsBottomSheetDialog(this, requireContext())
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        Logger2.i(TAG, "onDismiss: ")
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        Logger2.i(TAG, "setupDialog 1: ")
        rootView = View.inflate(getContext(), R.layout.calldorado_bottom_sheet_news, null)
        dialog.setContentView(rootView)
        // context!! holds here because onCreate has already turned off the dialog for every sheet
        // whose context is null.
        val ctx = context!!
        colors = CalldoradoApplication.q(ctx).p()
        val customizableCall = CalldoradoApplication.q(ctx)
        darkMode = customizableCall.a.j().C()
        sheetContainer = rootView.findViewById(R.id.sheetContainer)
        newsItemLayout = rootView.findViewById(R.id.newsItemLayout)
        closeButton = rootView.findViewById(R.id.backButton)
        newsRecyclerView = rootView.findViewById(R.id.newsView)
        chipGroup = rootView.findViewById(R.id.newsTopics)
        chipScroll = rootView.findViewById(R.id.newsTopicsScroll)
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Started only after colors and chipGroup are assigned above, because the thread reads
        // owner.colors while it builds chips and then posts to chipGroup.
        PlaceholderChipLoader(this, inflater).start()

        //setup topic adapter
        topicAdapter = NewsAdapter(ctx, ArrayList<Any>(), this, newsRecyclerView)
        val layoutManager = ExtraSpaceLayoutManager(RecyclerView.VERTICAL)
        layoutManager.G = -1
        layoutManager.M0()
        newsRecyclerView.layoutManager = layoutManager
        newsRecyclerView.addItemDecoration(NewsItemDecoration(ctx))
        val i = CustomizationUtil.a(8, ctx)
        newsRecyclerView.addItemDecoration(SpacingItemDecoration(i))
        newsRecyclerView.adapter = topicAdapter
        // The same call that set darkMode chooses the backgrounds: colors.v(false) in dark mode, a
        // fixed light grey otherwise.
        if (CalldoradoApplication.q(ctx).a.j().C()) {
            ViewUtil.b(sheetContainer.background, colors.v(false))
            ViewUtil.b(rootView.background, colors.v(false))
        } else {
            ViewUtil.b(sheetContainer.background, Color.parseColor("#e8e8e8"))
            ViewUtil.b(rootView.background, Color.parseColor("#e8e8e8"))
        }
        newsRecyclerView.setBackgroundColor(colors.l())

        //set close button color
        ViewUtil.b(closeButton.drawable, colors.i())
        ViewUtil.b(rootView.findViewById<View>(R.id.newsInclude).background, colors.i())
        closeButton.setOnClickListener(ChipClickListener(this, 1))
        val activity: Activity = requireActivity()
        val screenHeight = activity.resources.displayMetrics.heightPixels

        // The parent exists only after setContentView on the BottomSheetDialog, and its behavior
        // is what onItemClick later expands.
        val parentSheet = rootView.parent as View
        val coordinatorLayoutParams = parentSheet.layoutParams as CoordinatorLayout.LayoutParams
        sheetBehavior = coordinatorLayoutParams.behavior
        // Posted to rootView, so SheetSetupTask runs on a later main-thread pass, after
        // setupDialog returns. It receives the screen height as both of its size arguments.
        rootView.post(SheetSetupTask(this, screenHeight, screenHeight))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheet
    }

    internal class NewsBottomSheetDialog(
        val owner: TopicBottomSheet,
        context: Context,
    ) : BottomSheetDialog(context, R.style.BottomSheet) {

        /**
         * While an item is shown, back undoes exactly the visibility changes made by onItemClick
         * and keeps the sheet open. Only a press with showingNews false reaches the default
         * handling.
         */
        override fun onBackPressed() {
            if (owner.showingNews) {
                owner.closeButton.visibility = View.GONE
                owner.newsItemLayout.visibility = View.GONE
                owner.chipScroll.visibility = View.VISIBLE
                owner.newsRecyclerView.visibility = View.VISIBLE
                owner.showingNews = false
            } else {
                super.onBackPressed()
            }
        }
    }

    internal class PlaceholderChipLoader(
        val owner: TopicBottomSheet,
        val inflater: LayoutInflater,
    ) : Thread() {

        override fun run() {
            super.run()
            val chips = ArrayList<View>()
            // Ten chips with blank text fill the row until TopicChipsUpdater replaces them. They
            // share the listener that the real chips use.
            for (i in 0..9) {
                val newChip = inflater.inflate(R.layout.calldorado_topic_chip, null) as Chip
                newChip.text = "     "
                val chipColors = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                // ColorStateList picks the first state set that matches, so a chip that is not
                // checked gets colors.l() and a checked one gets colors.q(context).
                val colorStateList = ColorStateList(
                    chipColors,
                    intArrayOf(owner.colors.l(), owner.colors.q(owner.context))
                )
                newChip.chipBackgroundColor = colorStateList
                newChip.setTextColor(owner.colors.i())
                newChip.setOnClickListener(owner.chipClickListener)
                chips.add(newChip)
            }
            // Inflation happened on this worker thread, so the chips are only added to the group
            // in a runnable posted back to the main thread.
            owner.chipGroup.post(PlaceholderChipsUpdater(this, chips))
        }
    }

    internal class PlaceholderChipsUpdater(
        val loader: PlaceholderChipLoader,
        val placeholders: ArrayList<View>,
    ) : Runnable {

        override fun run() {
            // Clears the group first, so running this again does not stack a second set of
            // placeholders.
            loader.owner.chipGroup.removeAllViews()
            for (chip in placeholders) loader.owner.chipGroup.addView(chip)
        }
    }

    internal class TopicChipLoader(
        val owner: TopicBottomSheet,
        val inflater: LayoutInflater,
    ) : Thread() {

        override fun run() {
            super.run()

            //init chip list
            val chips = ArrayList<View>()
            //programmatically edit colors of calldorado_topic_chip.xml
            for (topic in owner.topics) {
                // Chips follow the order of topics, so child index i of chipGroup matches
                // topics[i], and selectedTopic can index both.
                val newChip = inflater.inflate(R.layout.calldorado_topic_chip, null) as Chip
                newChip.text = topic.b
                val chipColors = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                // Unchecked topic chips use colors.u(), where placeholders use colors.l(). The
                // checked colour is the same for both.
                val colorStateList = ColorStateList(
                    chipColors,
                    intArrayOf(owner.colors.u(), owner.colors.q(owner.context))
                )
                newChip.chipBackgroundColor = colorStateList
                newChip.setTextColor(owner.colors.i())
                newChip.setOnClickListener(owner.chipClickListener)
                chips.add(newChip)
            }

            //add the programmatically inflated chips to the chip group
            owner.mainHandler.post(TopicChipsUpdater(this, chips))
        }
    }

    internal class TopicChipsUpdater(
        val loader: TopicChipLoader,
        val chips: ArrayList<View>,
    ) : Runnable {

        override fun run() {
            // Removing the placeholders first leaves exactly one chip per topic.
            // getChildAt(selectedTopic) below therefore finds a Chip only while selectedTopic is
            // below the size of topics.
            loader.owner.chipGroup.removeAllViews()
            for (chip in chips) loader.owner.chipGroup.addView(chip)

            //mark the selected chip as checked
            (loader.owner.chipGroup.getChildAt(loader.owner.selectedTopic) as Chip).isChecked = true
            val selectedColor =
                if (loader.owner.darkMode) Color.parseColor("#121212") else loader.owner.colors.a()
            (loader.owner.chipGroup.getChildAt(loader.owner.selectedTopic) as Chip).setTextColor(
                selectedColor
            )
            // chipWidth comes from the root view's width and is read by ChipScroller. ChipScroller
            // is queued just below, so it sees this value.
            loader.owner.chipWidth = loader.owner.rootView.width

            //scroll the selected chip into view
            loader.owner.chipGroup.post(ChipScroller(loader.owner, loader.owner.selectedTopic))

            //load news for the selected topic
            val newNewsRequest = h78.a(loader.owner.context)
            // The request uses the a value of the selected topic and a NewsLoadCallback built with
            // 21. TopicLoadRunnable sends the same request.
            val fid = loader.owner.topics[loader.owner.selectedTopic].a
            NewsRepositoryKotlin(newNewsRequest.a).h(fid, NewsLoadCallback(loader.owner, 21))
        }
    }

    internal class TopicLoadRunnable(
        val tel: TopicBottomSheet,
    ) : Runnable {

        /**
         * Sends the same news request as TopicChipsUpdater, but leaves the chip row untouched.
         */
        override fun run() {
            val newNewsRequest = h78.a(tel.context)
            val fid = tel.topics[tel.selectedTopic].a
            NewsRepositoryKotlin(newNewsRequest.a).h(fid, NewsLoadCallback(tel, 21))
        }
    }

    internal class ChipScroller(
        val tel: TopicBottomSheet,
        val position: Int,
    ) : Runnable {
        override fun run() {
            val chip = tel.chipGroup.getChildAt(position) as Chip
            // Puts the chip's midpoint at the middle of a view chipWidth wide. For example, left
            // 900, width 120 and chipWidth 1080 give 900 − 540 = 360, then 360 + 60 = 420; the
            // midpoint 960 then sits at 960 − 420 = 540, half of 1080.
            val scrollPos = chip.left - tel.chipWidth / 2
            val scrollPosLeft = chip.width / 2 + scrollPos
            tel.chipScroll.smoothScrollTo(scrollPosLeft, 0)
        }
    }

    companion object {
        internal val TAG = "BottomSheetFragment"
    }
}
