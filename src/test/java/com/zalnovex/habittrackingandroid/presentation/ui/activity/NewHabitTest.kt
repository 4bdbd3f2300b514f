/*
 * Robolectric tests that drive the new-habit screen by clicking real views. Each test builds
 * MainActivity or NewHabitActivity with the shared testing helpers. It then reads back rows from
 * the habit DAO, or reads the adapters' current lists, to check the result. setUp must run before
 * every test: it marks the app as not on its first open, pins HomeFragment's static selected date
 * to today and empties every table, so each test starts with no stored habits. Activity starts are
 * only recorded, so helpers such as openFromFab take the recorded intent and build the next
 * activity themselves. await polls until an asynchronous save or load shows up.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.habit.model.TaskItem
import app.home.CollectionFragment
import app.home.CreateCollectionFragment
import app.home.DetailCollectionFragment
import app.home.HomeFragment
import app.util.DateUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread
import testing.await
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class NewHabitTest {
    /**
     * The test Application context, which supplies the database, the shared preferences and the
     * string resources used in assertions.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new test instance for each test method, so these fields are read again before
     * every test.
     */
    private val db = AppDatabase.getDatabase(app)
    private val dao = db.getHabitDao()
    /**
     * Set by openFromFab or by a test before use; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var screen: NewHabitActivity

    @Before
    fun setUp() {
        // commit writes synchronously, so MainActivity sees the flag when it is built. It then
        // skips the first-open path, which FirstRunTest shows starting the questionnaire, and
        // nextStartedActivity holds only the intents these tests expect.
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        // selectedDate is static and outlives a test, so it is reset to the start of today.
        HomeFragment.selectedDate = DateUtils.startOfDay(System.currentTimeMillis())
        // clearAllTables is called on a worker thread and joined because Room refuses to run it on
        // the main thread, which is the thread a Robolectric test runs on.
        thread { db.clearAllTables() }.join()
    }

    @After
    fun tearDown() {
        // Stopping the global Koin context and clearing the remote-config values the slot-gate
        // tests set keeps them from reaching the next test.
        closeActivities()
        FirebaseRemoteConfig.values.clear()
        stopKoin()
    }

    /**
     * runBlocking turns the suspend DAO call into a plain list, so it can be polled inside await
     * until a save has landed.
     */
    private fun tasks() = runBlocking { dao.getAllTaskItems() }

    /** Starts the app on Home and opens the new-habit screen from the intent the FAB starts. */
    private fun openFromFab() {
        // The FAB click only records the intent it starts, so the new-habit screen is then built
        // from that intent by open.
        main = buildActivity(MainActivity::class.java).setup().get()
        main.binding.fab.performClick()
        open(shadowOf(main).nextStartedActivity)
        // Later steps click the search view and the tabs, so this waits until the collection page
        // fills fr_container and its search view is attached.
        await { page() is CollectionFragment && collections().binding.searchView.isAttachedToWindow }
    }

    private fun open(intent: android.content.Intent) {
        // Checks that the intent targets NewHabitActivity before building it; component!! throws
        // if the intent names no component.
        assertEquals(NewHabitActivity::class.java.name, intent.component!!.className)
        screen = buildActivity(NewHabitActivity::class.java, intent).setup().get()
    }

    /**
     * Returns whatever fragment fills fr_container, so its result changes as navigation moves
     * between the collection, create and detail pages.
     */
    private fun page() = screen.supportFragmentManager.findFragmentById(R.id.fr_container)

    /**
     * The cast throws if no fragment carries this tag, so the collection page must already exist
     * when this is called.
     */
    private fun collections() = screen.supportFragmentManager.findFragmentByTag("collectionFragment") as CollectionFragment

    private fun form() = screen.createHabitFragment

    private fun home() = main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment

    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition returns null until the list has bound that position, so
        // this waits for the binding before returning the row view.
        await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The suggested habits' row named [name]: its card (the row) or its add button. */
    private fun suggestion(name: String): ViewGroup {
        val list = collections().binding.suggestionList
        // Waits until the named habit reaches the adapter's list, so indexOfFirst cannot return -1
        // on the next line.
        await { collections().habitAdapter!!.currentList.any { it.name == name } }
        // The row's first child is the card. Tests click the card itself to pass the slot gate, or
        // its child at index 2, which is the add button.
        val card = (row(list, collections().habitAdapter!!.currentList.indexOfFirst { it.name == name }) as ViewGroup).getChildAt(0)
        return card as ViewGroup
    }

    /**
     * Depth-first search for a RecyclerView: it returns the view itself, or else the first child
     * subtree that holds one. runCatching turns a subtree with none, where firstNotNullOf throws,
     * into null so the search moves on. At the top level the exception is not caught, so a sheet
     * without a list fails the test.
     */
    private fun recycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { child -> (view.getChildAt(child) as? ViewGroup)?.let { runCatching { recycler(it) }.getOrNull() } }

    private fun openNewHabitForm() {
        // filterLayout opens the blank form; later steps read form().binding, which needs the form
        // to be resumed.
        collections().binding.filterLayout.performClick()
        await { form().isResumed }
    }

    @Test
    fun aCustomHabitIsSavedWithItsFieldsAndShownOnHome() {
        // A full pass from an empty form to a stored row: each control set here has a matching
        // assertion on the saved TaskItem below.
        openFromFab()
        openNewHabitForm()
        val b = form().binding
        b.titleEdit.setText("Read")
        b.startInput.setText("Ten pages")
        // The second color row, which the assertion below expects to be stored as #43A047.
        row(b.recyclerView, 1).performClick()
        b.iconFour.performClick()
        // The icon sheet is a child fragment shown asynchronously, so its view must exist before
        // rcv_icon is looked up.
        await { form().childFragmentManager.findFragmentByTag("AvatarTaskSheet")?.view != null }
        val icons = form().childFragmentManager.findFragmentByTag("AvatarTaskSheet")!!.requireView().findViewById<RecyclerView>(R.id.rcv_icon)!!
        (row(icons, 0) as ViewGroup).getChildAt(0).performClick()
        b.toggleSwitch.isChecked = true
        // Target 3 and second picker value 1 come back as goal target 3 with period "week".
        b.numberPicker.value = 3
        b.endInput.setText("pages")
        b.secondNumberPicker.value = 1
        // Every day but one that is not today.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so the stored repeat is 1..7
        // without one day. For example, on a Tuesday Sunday is skipped and the repeat is {2, 3, 4,
        // 5, 6, 7}.
        val skipped = if (today == Calendar.SUNDAY) Calendar.SATURDAY else Calendar.SUNDAY
        b.includedTimer.toggle.isChecked = true
        // Clicks whichever day label matches the skipped day, to turn that day off.
        b.includedTimer.root.findViewById<View>(if (skipped == Calendar.SUNDAY) R.id.txt_sun else R.id.txt_sat)!!.performClick()
        // The end-date switch opens a DatePickerDialog. The test sets a date 30 days ahead and
        // confirms with the positive button; the saved value is compared at start-of-day
        // precision.
        b.includedTimer.header.root.findViewById<View>(R.id.sw_end_date)!!.performClick()
        val end = Calendar.getInstance().apply { add(Calendar.DATE, 30) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        b.includedFooter.remindSwitch.isChecked = true
        b.includedFooter.frHour.performClick()
        assertTrue(b.includedFooter.frHour.isSelected)
        // Hour 7, minute 30 and third picker value 1 are expected back as 7, 30 and "PM".
        b.includedFooter.firstPicker.value = 7
        b.includedFooter.secondPicker.value = 30
        b.includedFooter.thirdPicker.value = 1
        b.content.startAddIcon.performClick()
        b.addRow.edtAdd.setText("Chapter one")
        b.content.selectIcon.performClick()
        b.includedPicker.root.performClick()
        // A non-empty tag list means the tag sheet has loaded, so its edit field and create button
        // exist.
        await { form().newHabitSheet.tags.isNotEmpty() }
        val sheet = form().newHabitSheet.requireView()
        sheet.findViewById<EditText>(R.id.edt)!!.setText("Study")
        sheet.findViewById<View>(R.id.ll_create_tag)!!.performClick()
        // Creating the tag is asynchronous; the test waits until Study exists and is selected
        // before clicking its row by index.
        await { form().newHabitSheet.tags.any { it.name == "Study" && it.isSelected } }
        row(recycler(sheet), form().newHabitSheet.tags.indexOfFirst { it.name == "Study" }).performClick()
        // For a new habit, includedView is the save control; the edit test uses includedLayout's
        // save button instead.
        b.includedView.root.performClick()

        // The save runs asynchronously. single() also fails if the form stored more than one row.
        await { tasks().isNotEmpty() }
        val saved = tasks().single()
        assertEquals("Read", saved.name)
        assertEquals("Ten pages", saved.note)
        assertEquals("#43A047", saved.color)
        assertTrue(saved.ava.startsWith("avatask/"))
        assertEquals(listOf(true, 3, "pages", "week"), saved.goal!!.let { listOf(it.isOn, it.target, it.unit, it.period) })
        assertEquals((1..7).toSet() - skipped, saved.repeat.toSet())
        assertTrue(saved.endDate.isApply)
        assertEquals(DateUtils.startOfDay(end.timeInMillis), saved.endDate.endDate)
        assertEquals(listOf(true, 7, 30, "PM"), saved.remind.let { listOf(it.isOpen, it.hour, it.minute, it.unit) })
        assertEquals(listOf("Chapter one"), saved.checklist!!.map { it.title })
        assertEquals("Study", saved.tag)
        assertTrue(screen.isFinishing)
        await { home().tasks.any { it.name == "Read" } }
    }

    @Test
    fun editingAHabitFromHomeUpdatesIt() {
        // Stores one habit directly, so Home shows a row with an edit icon without going through
        // the form.
        runBlocking { dao.insertTask(TaskItem(0L, name = "Run", ava = "ic_golf")) }
        main = buildActivity(MainActivity::class.java).setup().get()
        await { home().taskAdapter?.currentList?.any { it.name == "Run" } == true }
        val list = home().binding.itemList
        // The row's iv_edit starts NewHabitActivity; open checks that the intent targets it.
        row(list, home().taskAdapter!!.currentList.indexOfFirst { it.name == "Run" }).findViewById<View>(R.id.iv_edit)!!.performClick()
        open(shadowOf(main).nextStartedActivity)
        await { form().isResumed && form().binding.titleEdit.text.toString() == "Run" }
        // In edit mode the form shows includedLayout, whose save button the test uses next.
        assertEquals(View.VISIBLE, form().binding.includedLayout.root.visibility)
        form().binding.titleEdit.setText("Run 5 km")
        form().binding.includedLayout.saveButton.performClick()
        // Waiting on single() proves the edit updated the existing row and did not add a second
        // one.
        await { tasks().single().name == "Run 5 km" }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun searchFiltersTheHabitsAndTheCollections() {
        openFromFab()
        val page = collections()
        page.binding.habitTab.performClick()
        // The habit tab lists four suggestions before any search.
        await { page.habitAdapter!!.currentList.size == 4 }
        // secondaryButton opens the search view, as the next test waits for.
        page.binding.emptyState.secondaryButton.performClick()
        page.binding.searchView.setQuery("wa", false)
        // Lists are compared in order, so "wa" must match exactly these two suggestions and in
        // this order.
        await { page.habitAdapter!!.currentList.map { it.name } == listOf(app.getString(R.string.task_drink_water), app.getString(R.string.task_walk)) }
        page.binding.collectionTab.performClick()
        page.binding.searchView.setQuery("health", false)
        await { page.collectionAdapter!!.currentList.map { it.name } == listOf(app.getString(R.string.collection_health)) }
        // primaryButton of the empty state finishes the whole screen.
        page.binding.emptyState.primaryButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBackArrowAndTheCloseButtonEndTheSearch() {
        openFromFab()
        val page = collections().binding
        // The same open, type, close sequence runs twice: once with the back icon and once with
        // the SearchView's own close button. Each must hide the search, clear the query and show
        // the title again.
        for (close in listOf(page.backIcon, page.searchView.findViewById<View>(R.id.search_close_btn)!!)) {
            page.emptyState.secondaryButton.performClick()
            await { page.searchView.visibility == View.VISIBLE }
            page.searchView.setQuery("wa", false)
            close.performClick()
            await { page.searchView.visibility != View.VISIBLE }
            assertEquals("", page.searchView.query.toString())
            assertEquals(View.VISIBLE, page.titleView.visibility)
        }
    }

    @Test
    fun aCollectionIsCreatedRefusedUnderATakenNameShownAndDeleted() {
        openFromFab()
        // Three collections are listed at start. Row 0 opens CreateCollectionFragment rather than
        // a stored collection.
        await { collections().collectionAdapter?.currentList?.size == 3 }
        row(collections().binding.resultList, 0).performClick()
        await { (page() as? CreateCollectionFragment)?.isResumed == true }
        val create = page() as CreateCollectionFragment
        create.binding.iconAdd.performClick()
        await { create.childFragmentManager.findFragmentByTag("AlbumCollectionSheet")?.view != null }
        val album = create.childFragmentManager.findFragmentByTag("AlbumCollectionSheet")!!.requireView()
        // Album row 2 comes back as image "album_collection3".
        row(album.findViewById(R.id.rcv_album)!!, 2).performClick()
        album.findViewById<View>(R.id.btn_action)!!.performClick()
        assertEquals("album_collection3", create.collection.image)

        // The add-task button opens the same habit form, and saving it puts the habit into the
        // collection being built.
        create.binding.btnAddTask.performClick()
        await { form().isResumed }
        form().binding.titleEdit.setText("Journal")
        form().binding.includedLayout.saveButton.performClick()
        await { create.tasks.map { it.name } == listOf("Journal") }

        // A name already taken by a built-in collection is refused with the name_is_exist toast.
        // The null check further down shows nothing was stored under that name.
        create.binding.titleEdit.setText(app.getString(R.string.collection_morning))
        create.binding.buttonBinding.btnAction.performClick()
        assertEquals(app.getString(R.string.name_is_exist), ShadowToast.getTextOfLatestToast())
        create.binding.titleEdit.setText("Evening")
        create.binding.buttonBinding.btnAction.performClick()
        // Saving with a free name stores the collection with its one task; the save is
        // asynchronous, hence the polling.
        await { runBlocking { dao.getCollectionByName("Evening") }?.task?.map { it.name } == listOf("Journal") }
        assertNull(runBlocking { dao.getCollectionByName(app.getString(R.string.collection_morning)) })

        await { page() is CollectionFragment && collections().collectionAdapter?.currentList?.any { it.name == "Evening" } == true }
        // Opens the detail page, goes back, then opens it again, to check that back returns to the
        // list and the list still holds Evening.
        row(collections().binding.resultList, collections().collectionAdapter!!.currentList.indexOfFirst { it.name == "Evening" }).performClick()
        await { (page() as? DetailCollectionFragment)?.isResumed == true }
        (page() as DetailCollectionFragment).binding.backButton.performClick()
        await { page() is CollectionFragment }
        row(collections().binding.resultList, collections().collectionAdapter!!.currentList.indexOfFirst { it.name == "Evening" }).performClick()
        await { (page() as? DetailCollectionFragment)?.isResumed == true }
        val detail = page() as DetailCollectionFragment
        assertEquals("Evening", detail.binding.collectionTitle.text.toString())
        await { detail.binding.itemList.adapter?.itemCount == 1 }

        detail.binding.editButton.performClick()
        // The edit button shows a popup. Its view is the last one added to the window manager,
        // which Robolectric's shadow records, and tv_delete in it opens a confirm dialog.
        Shadow.extract<ShadowWindowManagerImpl>(screen.windowManager).views.last().findViewById<View>(R.id.tv_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        // Deletion is asynchronous; afterwards the page returns to the collection list.
        await { runBlocking { dao.getCollectionByName("Evening") } == null }
        await { page() is CollectionFragment }
    }

    @Test
    fun aSuggestionIsAddedToTheRoutine() {
        openFromFab()
        collections().binding.habitTab.performClick()
        val walk = app.getString(R.string.task_walk)
        // Child 2 of the suggestion's card is its add button, which opens the form already filled
        // with the suggestion's name.
        suggestion(walk).getChildAt(2).performClick()
        await { form().isResumed && form().binding.titleEdit.text.toString() == walk }
        // includedView saves, and the routine then holds exactly this one habit.
        form().binding.includedView.root.performClick()
        await { tasks().map { it.name } == listOf(walk) }
    }

    /** Three habits are the free count: the fourth needs a rewarded ad, which never comes. */
    @Test
    fun pastTheFreeHabitsTheSlotGateAsksForAnAdAndAddsNoHabit() {
        // Turns the slot gate on. With three habits stored, rewardLevel reads 3 once the screen
        // has loaded them.
        FirebaseRemoteConfig.values["android_reward_more_habit"] = "true"
        runBlocking { repeat(3) { dao.insertTask(TaskItem(0L, name = "Habit $it")) } }
        openFromFab()
        await { screen.rewardLevel == 3 }
        collections().binding.habitTab.performClick()
        // Clicking the card rather than its add button goes through the gate, which shows a
        // dialog.
        suggestion(app.getString(R.string.task_walk)).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Watching an ad shows the frameC overlay. After 5 seconds of main-looper time with no ad,
        // the overlay hides, no form opens and the count stays at 3.
        dialog.findViewById<View>(R.id.txt_watch_ads)!!.performClick()
        assertEquals(View.VISIBLE, collections().binding.frameC.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, collections().binding.frameC.visibility)
        assertFalse(form().isAdded)
        assertEquals(3, tasks().size)
    }

    @Test
    fun theSlotGateLetsAProUserInAndSendsOthersPastTheCapToTheSubscriptions() {
        FirebaseRemoteConfig.values["android_reward_more_habit"] = "true"
        // Seven habits put a non-pro user past the cap, so the card click starts
        // SubscriptionsActivity instead of the form.
        runBlocking { repeat(7) { dao.insertTask(TaskItem(0L, name = "Habit $it")) } }
        openFromFab()
        await { screen.rewardLevel == 7 }
        collections().binding.habitTab.performClick()
        suggestion(app.getString(R.string.task_walk)).performClick()
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Once SETTINGS_IS_PRO is committed, the same click passes the gate and opens the form.
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_PRO", true).commit()
        suggestion(app.getString(R.string.task_walk)).performClick()
        await { form().isResumed }
    }
}
