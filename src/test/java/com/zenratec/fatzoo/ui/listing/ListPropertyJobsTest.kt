/*
 * Walks the listing flows through the UI under Robolectric: an agent logs in, fills each wizard
 * step by typing into bindings and clicking, and the tests then read the result back through the
 * server API. step() looks up the fragment in R.id.container of the shown flow each time, so after
 * every save click the next step is fetched again rather than held. Device features are set up
 * before the flow needs them: deviceWithCamera grants permissions and registers a camera activity
 * and a gallery provider, and takePicture then answers the capture the app started. Dates are
 * chosen by reaching into the Material date picker's private fields by reflection.
 */
package com.zenratec.fatzoo.ui.listing

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.OnSelectionChangedListener
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.dialogs.TimePickerDialog
import com.zenratec.fatzoo.ui.listing.address.AddressListingFragment
import com.zenratec.fatzoo.ui.listing.address_auto_complete.AddressAutoCompleteFragment
import com.zenratec.fatzoo.ui.listing.description.DescriptionListingFragment
import com.zenratec.fatzoo.ui.listing.image.ImageListingFragment
import com.zenratec.fatzoo.ui.listing.listing.ListingFragment
import com.zenratec.fatzoo.ui.listing.property.PropertyListingFragment
import com.zenratec.fatzoo.ui.listing.time.TimeListingFragment
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import com.zenratec.fatzoo.ui.main.listings.ALLMyListingsFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListImageListingFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingDescriptionFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingPreviewFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingPropertyDetailsFragment
import java.io.File
import java.io.FileOutputStream
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J16 from the agent's listings: the full listing wizard, step by step, with a photo from the
 * camera and one from the gallery, saved and published; and an existing listing edited.
 */
@RunWith(RobolectricTestRunner::class)
class ListPropertyJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own RunningApp,
     * ended by stop() afterwards.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /** The gallery as the content resolver shows it: one picture. */
    class Gallery : ContentProvider() {
        // Returning true marks the provider as created.
        override fun onCreate() = true
        // Every query, whatever its URI, projection or selection, returns one row with id 7, so
        // the photo picker lists exactly one gallery image.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
                MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { addRow(arrayOf(7L)) }
        // Every URI reports the PNG type.
        override fun getType(uri: Uri) = "image/png"
        // Writes a fresh 8 by 8 PNG into the cache directory on each open and hands it out
        // read-only.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
                ParcelFileDescriptor.open(png(File(context!!.cacheDir, "gallery.png")), ParcelFileDescriptor.MODE_READ_ONLY)
        // Insert returns no URI, and delete and update report 0 rows changed.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun home(): AgentHomeFragment {
        // Logs in as an agent and starts the app; the cast fails unless the agent home is the
        // shown tab.
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1").start()
        return app.shownTab() as AgentHomeFragment
    }

    /** The wizard for a new listing, opened with "add" on all the agent's listings. */
    private fun newListing(): ListingFragment {
        // View all opens the listings screen, which must be the only child of the shown flow
        // before add is tapped.
        home().binding.tvViewAllMyListing.click()
        (app.shown()!!.childFragmentManager.fragments.single() as ALLMyListingsFragment).binding.ivAddProperty.click()
        return step() as ListingFragment
    }

    /** Types into the address search (the Places stand-in) and picks the first address found. */
    private fun pickAddress(text: String) {
        // Typing starts the address search, and idling lets the results arrive before row 0 is
        // tapped; the flow then returns to the screen that opened the search.
        val search = step() as AddressAutoCompleteFragment
        search.binding.etAddress.setText(text)
        app.idle()
        search.binding.rvAddress.clickItem(0)
    }

    /** The screen shown in the listing flow. */
    private fun step(): Fragment = app.shown()!!.childFragmentManager.findFragmentById(R.id.container)!!

    /**
     * performClick runs the listener even on a disabled view, so the assertion stops a test from
     * pressing what a user could not, naming the view in the failure message.
     */
    private fun View.click() {
        assertTrue("$this is disabled", isEnabled)
        performClick()
        app.idle()
    }

    /**
     * Measures at an exact width of 1080 and a height of at most 1920, then lays out at the
     * measured height so the rows that fit are bound.
     */
    private fun RecyclerView.clickItem(position: Int, viewId: Int? = null) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // A row that the layout pass left out is made and bound as the list would make it.
        val row = findViewHolderForAdapterPosition(position)
                ?: @Suppress("UNCHECKED_CAST") (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let {
                    // createViewHolder and bindViewHolder follow the list's own steps, so any
                    // listeners the adapter sets while binding are present; with a viewId the
                    // click goes to that child of the row, otherwise to the row itself.
                    it.createViewHolder(this, it.getItemViewType(position)).apply { it.bindViewHolder(this, position) }
                }
        (viewId?.let { row.itemView.findViewById(it) } ?: row.itemView).click()
    }

    /**
     * Calls the dropdown's item listener directly with no AdapterView and id 0, as a tap on that
     * entry would; positions are zero-based, so pick(3) chooses the fourth entry.
     */
    private fun AutoCompleteTextView.pick(position: Int) {
        onItemClickListener.onItemClick(null, this, position, 0)
        app.idle()
    }

    /**
     * Page 1 of houses, fetched with the logged-in user's id; tests note the ids before a save and
     * find the new house as the only id not among them.
     */
    private fun ownHouses(): List<House> = app.serverApi.getHouses(1, null, app.prefs.user!!.id, null, null, null, null).blockingGet().data

    /** Grants the camera and storage, and puts a camera app on the device. */
    private fun deviceWithCamera() {
        // READ_MEDIA_IMAGES is granted together with the older storage pair.
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // A camera activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category lets an
        // image-capture intent resolve on the device.
        val camera = ComponentName("test.camera", "test.camera.Camera")
        shadowOf(app.context.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.context.packageManager).addIntentFilterForActivity(camera,
                IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Registers Gallery under the media store authority, so MediaStore queries and file opens
        // reach it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    }

    /** The camera app writes its picture to the output the app gave it and returns. */
    private fun takePicture() {
        // Takes the capture request the app just started; EXTRA_OUTPUT is the URI where the app
        // expects the picture, so a PNG is copied there first.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.context.contentResolver.openOutputStream(output)!!.use { png(null).inputStream().copyTo(it) }
        // RESULT_OK goes back for the same intent with an empty result Intent, so the app must
        // read the picture from its own output URI.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        app.idle()
    }

    @Test
    fun theAgentListsAPropertyWithTheWizardAndPublishesIt() {
        // Camera and gallery are set up before the wizard opens, since the photo step needs them.
        deviceWithCamera()
        val listing = newListing()

        // Opens the address step, then its search; after pickAddress the address step must show
        // the street found.
        listing.binding.tvAddress.click()
        (step() as AddressListingFragment).binding.tvAddress.click()
        pickAddress("7 Arden")
        val address = step() as AddressListingFragment
        assertTrue(address.binding.tvAddress.text.toString(), address.binding.tvAddress.text.contains("7 Arden Street"))
        address.binding.btnSave.click()

        val property = step() as PropertyListingFragment
        property.binding.etPropertyPrice.setText("1250000")
        property.binding.etPropertyInternalSize.setText("240")
        // Each pick index is zero-based into that dropdown's adapter.
        property.binding.actvPropertyBedroom.pick(3)
        property.binding.actvPropertyBathroom.pick(2)
        property.binding.actvProperyCarpark.pick(1)
        // The house types are the server's options: the third is Townhouse.
        property.binding.actvPropertyType.pick(2)
        assertEquals("Townhouse", property.binding.actvPropertyType.adapter.getItem(2).toString())
        property.binding.btnSave.click()

        val description = step() as DescriptionListingFragment
        description.binding.etDescription.setText("Sunny townhouse above the beach.")
        // Setting the radio directly turns on the statement-information option without a click.
        description.binding.radioButtonRequestStatementInformation.isChecked = true
        description.binding.btnSave.click()

        val time = step() as TimeListingFragment
        // Tapping row 0 opens the picker tagged date picker; confirming a day then opens the one
        // tagged time picker.
        time.binding.rvTimeListing.clickItem(0)
        // Midnight UTC two days ahead; with hour 10 and minute 30, the saved inspection must start
        // at this value plus 10 h 30 min, as checked below.
        val inTwoDays = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(2)
        pickDate(time.childFragmentManager.findFragmentByTag("date picker") as MaterialDatePicker<*>, inTwoDays.millis)
        val clock = time.childFragmentManager.findFragmentByTag("time picker") as TimePickerDialog
        clock.binding.tpTimePicker.hour = 10
        clock.binding.tpTimePicker.minute = 30
        clock.binding.btnSubmit.click()
        time.binding.btnSave.click()

        val images = step() as ImageListingFragment
        // Row 0 of the image list opens a photo picker dialog; in it, row 0 takes a camera picture
        // and row 1 picks the gallery's one image, giving the two photos checked later.
        images.binding.rvImageListing.clickItem(0)
        val picker = images.childFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        val gallery = picker.requireView().findViewById<RecyclerView>(R.id.rv_photo_picker)
        gallery.clickItem(0)
        takePicture()
        gallery.clickItem(1)
        picker.requireView().findViewById<View>(R.id.tv_save).click()
        images.binding.btnFinish.click()

        // Finishing the images returns to the wizard's first screen, whose save creates the house.
        assertTrue(step() is ListingFragment)
        val before = ownHouses().map { it.id }
        listing.binding.btnSave.click()

        val house = ownHouses().single { it.id !in before }
        val saved = app.serverApi.getHouse(house.id).blockingGet()
        assertEquals("Townhouse", saved.houseType)
        // For example, a day at 00:00 UTC plus 10 h 30 min must come back as that day at 10:30 UTC
        // in millis, and it must be the only inspection.
        assertEquals(listOf(inTwoDays.plusHours(10).plusMinutes(30).millis), saved.inspections.map { it.startDate.millis })
        assertEquals(2, saved.photos.size)
        // Published: a buyer finds it.
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        assertTrue(app.serverApi.getHouses(1, null, null, "Arden", null, null, null).blockingGet().data.any { it.id == house.id })
    }

    @Test
    fun anInspectionTimeLessThanFiveAndAHalfHoursAheadIsRefused() {
        newListing().binding.tvTime.click()
        // Today's midnight UTC with the clock set five hours from now must be refused; if now plus
        // five hours passes midnight, the hour wraps to earlier today, which is also refused.
        val time = step() as TimeListingFragment
        time.binding.rvTimeListing.clickItem(0)
        val now = DateTime.now(DateTimeZone.UTC)
        pickDate(time.childFragmentManager.findFragmentByTag("date picker") as MaterialDatePicker<*>, now.withTimeAtStartOfDay().millis)
        val clock = time.childFragmentManager.findFragmentByTag("time picker") as TimePickerDialog
        clock.binding.tpTimePicker.hour = now.plusHours(5).hourOfDay
        clock.binding.tpTimePicker.minute = now.minuteOfHour
        clock.binding.btnSubmit.click()

        assertEquals("Please select future date/time", ShadowToast.getTextOfLatestToast())
        // The count stays 1: the refused time adds no row, and save cannot leave the step.
        assertEquals(1, time.binding.rvTimeListing.adapter!!.itemCount)
        // Without a time, save stays on this step.
        time.binding.btnSave.click()
        assertTrue(step() is TimeListingFragment)
    }

    @Test
    fun theInspectionCalendarGoesOnToLaterMonths() {
        newListing().binding.tvTime.click()
        val time = step() as TimeListingFragment
        time.binding.rvTimeListing.clickItem(0)
        // requireDialog gives the picker's dialog; its months list must hold more than one month,
        // so later months can be reached.
        val calendar = (time.childFragmentManager.findFragmentByTag("date picker") as MaterialDatePicker<*>).requireDialog()
        assertTrue(calendar.findViewById<RecyclerView>(R.id.mtrl_calendar_months).adapter!!.itemCount > 1)
    }

    @Test
    fun editingAnInspectionOnTheHourOpensTheClockAtItsTime() {
        newListing().binding.tvTime.click()
        val time = step() as TimeListingFragment
        val inTwoDays = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(2)
        time.binding.rvTimeListing.clickItem(0)
        pickDate(time.childFragmentManager.findFragmentByTag("date picker") as MaterialDatePicker<*>, inTwoDays.millis)
        (time.childFragmentManager.findFragmentByTag("time picker") as TimePickerDialog).binding.run {
            tpTimePicker.hour = 14
            tpTimePicker.minute = 0
            btnSubmit.click()
        }

        time.binding.rvTimeListing.clickItem(1)
        pickDate(time.childFragmentManager.findFragmentByTag("date picker") as MaterialDatePicker<*>, inTwoDays.millis)
        val clock = (time.childFragmentManager.findFragmentByTag("time picker") as TimePickerDialog).binding.tpTimePicker
        assertEquals(14 to 0, clock.hour to clock.minute)
    }

    @Test
    fun editingAListingMakesAnotherPhotoTheMainOneAndRemovesOne() {
        val home = home()
        // The agent's first own house must have exactly two non-main photos; partition keeps their
        // server order, so others[1] is the later one.
        val house = ownHouses().first()
        val (main, others) = app.serverApi.getHouse(house.id).blockingGet().photos.partition { it.mainPhoto }
        assertEquals(2, others.size)
        // The agent's "Edit" on the house.
        home.presenter.onActionPicked(house.id, Action.EDIT)
        // Idling lets the Edit action open the wizard with the house loaded before step() is read.
        app.idle()
        val listing = step() as ListingFragment

        // Description and time are saved in turn to reach the images step; step() is looked up
        // again after each save, because each save replaces the shown step.
        listing.binding.tvDescription.click()
        (step() as DescriptionListingFragment).binding.etDescription.setText("Renovated: new kitchen.")
        (step() as DescriptionListingFragment).binding.btnSave.click()
        (step() as TimeListingFragment).binding.btnSave.click()
        // The rows: main photo, the two others, "add". The last photo becomes the main one, the other is removed.
        val images = step() as ImageListingFragment
        // After the first tap, row 2 must hold others[0], since that is the photo the checks below
        // expect to be gone.
        images.binding.rvImageListing.clickItem(2)
        images.binding.rvImageListing.clickItem(2, R.id.fl_image_remove)
        images.binding.btnFinish.click()
        (step() as ListingFragment).binding.btnSave.click()

        val saved = app.serverApi.getHouse(house.id).blockingGet()
        assertEquals("Renovated: new kitchen.", saved.description)
        // Only the old main photo and others[1] remain, and others[1] is now the main one.
        assertEquals(setOf(main.single().id, others[1].id), saved.photos.map { it.id }.toSet())
        assertEquals(others[1].id, saved.photos.single { it.mainPhoto }.id)
    }

    @Test
    fun theAgentMakesAMinuteListingThatABuyersSearchMatches() {
        deviceWithCamera()
        // Minute listing starts from the agent home; its map field opens the address search.
        home().binding.tvMinuteListing.click()
        (step() as MinuteListingPropertyDetailsFragment).binding.tvMap.click()
        pickAddress("12 Campbell")
        val details = step() as MinuteListingPropertyDetailsFragment
        assertTrue(details.binding.tvMap.text.toString(), details.binding.tvMap.text.startsWith("12 Campbell Parade"))
        // Two bedrooms, two bathrooms, one car park, the address acknowledgement and a single
        // price are set on the filter form, and the property type opens a dialog tagged property
        // type.
        with(details.binding.fragmentFilterContent) {
            cbBedTwo.isChecked = true
            cbBathTwo.isChecked = true
            cbCarparkOne.isChecked = true
            cbUnderstandAddress.isChecked = true
            etPriceSingle.setText("1500000")
            tvPropertyTypeText.click()
        }
        val types = details.childFragmentManager.findFragmentByTag("property type") as DialogFragment
        // Row 1 of the property-type list must set the type text to Apartment.
        types.requireView().findViewById<RecyclerView>(R.id.rv_property_list).clickItem(1)
        assertEquals("Apartment", details.binding.fragmentFilterContent.tvPropertyTypeText.text.toString())
        details.binding.tvApply.click()

        val description = step() as MinuteListingDescriptionFragment
        description.binding.etDescription.setText("Pre-listing: two bedrooms by the beach.")
        description.binding.btnSave.click()

        val images = step() as MinuteListImageListingFragment
        images.binding.rvImageListing.clickItem(0)
        val picker = images.childFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        picker.requireView().findViewById<RecyclerView>(R.id.rv_photo_picker).clickItem(0)
        takePicture()
        // Cancelling the picker after the picture, instead of tapping save, must still keep the
        // photo, as the saved count of 1 shows.
        picker.requireDialog().cancel()
        app.idle()
        images.binding.btnFinish.click()

        // The preview tells how many buyers' searches match: Ben's Bondi search does.
        val preview = step() as MinuteListingPreviewFragment
        // The expected text is the app's own format string filled with 1, so the check follows the
        // string resource rather than fixed wording.
        assertEquals(String.format(preview.getString(R.string.label_description_listing_matches), 1),
                preview.binding.tvFilterMatchingCount.text.toString())
        val before = ownHouses().map { it.id }
        preview.binding.btnSave.click()

        // The new house is the only id not seen before the save, and it must carry the minute-list
        // flag.
        val house = ownHouses().single { it.id !in before }
        assertEquals(true, house.isMinuteList)
        val saved = app.serverApi.getHouse(house.id).blockingGet()
        assertEquals("Apartment", saved.houseType)
        assertEquals(1, saved.photos.size)
        assertTrue(app.shown() is MainFlowFragment)
    }

    /** A day picked in the calendar: the picker's selection, and the calendar tells the picker. */
    private fun pickDate(picker: MaterialDatePicker<*>, millis: Long) {
        // Reads a declared private field by name through reflection after lifting its access
        // check.
        fun field(type: Class<*>, name: String, of: Any) = type.getDeclaredField(name).apply { isAccessible = true }.get(of)
        @Suppress("UNCHECKED_CAST")
        (field(MaterialDatePicker::class.java, "dateSelector", picker) as com.google.android.material.datepicker.DateSelector<Long>).select(millis)
        // The calendar fragment's selection listeners are then called with the same millis, so the
        // picker's own listener sees the change before confirm is clicked through the click
        // helper, which asserts confirm is enabled.
        val calendar = field(MaterialDatePicker::class.java, "pickerFragment", picker)!!
        @Suppress("UNCHECKED_CAST")
        (field(Class.forName("com.google.android.material.datepicker.PickerFragment"), "onSelectionChangedListeners", calendar)
                as Set<OnSelectionChangedListener<Long>>).forEach { it.onSelectionChanged(millis) }
        (field(MaterialDatePicker::class.java, "confirmButton", picker) as View).click()
    }

    /**
     * png writes an 8 by 8 PNG in one flat colour at full quality to the given file, or to a new
     * temp file when passed null, and returns that file; Gallery passes a cache file, and
     * takePicture reads a temp one into the camera output.
     */
    companion object {
        /** A small picture as a camera or the gallery would hand it. */
        fun png(file: File?): File {
            val out = file ?: File.createTempFile("camera", ".png")
            FileOutputStream(out).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return out
        }
    }
}
