/*
 * Shows one stored profile, found by the id passed in the launching intent, as a list of section
 * rows whose set depends on the profile type (RESUME, CV, BIO_DATA or COVER_LATTER), and writes it
 * back to ResumeDatabase. onCreate builds the view binding by hand, reads the id into dataId and
 * schedules a delayed runnable. refreshView reloads profile from the database, rebuilds one row
 * per id in sectionIds and sets loaded, which onResume checks before scheduling another delayed
 * runnable. showResume and showCv change the type, save and refresh, while addSection and
 * addDetailRow render a section's fields as bold-label text rows. On back press the profile is
 * reloaded, stamped, saved and, when a network is connected, posted encrypted.
 */
package com.bridalor.dgcv.UI.Activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.CourseItemBinding
import app.binding.CertificationItemBinding as ItemPersonalizeListBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bridalor.dgcv.Main.MyApp
import com.bridalor.dgcv.R
import config.ApiConfig
import app.web.CipherHelper
import resume.db.ResumeDatabase
import app.handlers.ActivityHelpers
import app.handlers.BitmapLoadCallback
import app.handlers.ItemClickListener
import app.handlers.PersonalizeEditeClickListener
import app.handlers.PersonalizeEditeRunnable
import app.handlers.RequestCallback
import app.image.ImageFileTask
import app.image.ImageLoadTask
import app.resume.CoverLetterData
import app.resume.DocumentSettings
import app.resume.Resume
import app.resume.Resume2
import app.resume.ResumeData
import app.resume.ResumeExporter
import network.PrimeBinding
import refresh.RefreshListener
import app.resumelist.ActionClickListener2
import views.ViewFinder

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Holds profile, dataId, sectionIds and loaded as state shared between refreshView, the back-press
 * save and the listener and runnable objects that are constructed with this activity.
 */
class PersonalizeEditeActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Assembled by hand in onCreate from the inflated layout; as a lateinit it throws if
     * refreshView or onBackPressed reads it before onCreate has assigned it.
     */
    lateinit var binding : CourseItemBinding
    /**
     * Profile id used for every database load in this class and copied into jobTitle before
     * upload.
     */
    lateinit var dataId: String
    /**
     * False while refreshView rebuilds the screen and true only once it reaches its last line;
     * onResume schedules its delayed runnable only when this is true.
     */
    var loaded = false

    /**
     * Intent extra key read in onCreate; a caller must store the profile id under exactly this
     * text, space included.
     */
    @JvmField val profileIdExtra = "profile id"

    /**
     * Working copy of the profile; refreshView and onBackPressed both replace it with a fresh
     * database load, so values set on it elsewhere survive only if saved before those calls.
     */
    @JvmField var profile : Resume2 = Resume2()
    /**
     * String resource ids of the sections listed for the current type, in display order; cleared
     * and refilled by each refreshView so repeated refreshes do not accumulate duplicate rows.
     */
    val sectionIds = ArrayList<Int>()



    /**
     * Switches the profile to RESUME with layout address DEFAULT and saves it; the screen is
     * rebuilt only when saveProfileData returns true, and refreshView then reloads by dataId, so
     * the saved row decides which sections appear.
     */
    fun showResume() {
        profile.type = "RESUME"
        profile.address = "DEFAULT"
        if (ResumeDatabase(0).saveProfileData(profile, true, false)) {
            refreshView()
        }
    }

    /**
     * Appends one text row to parentLayout made of the label in bold, a space-colon-space
     * separator, then the value, rendered from HTML. Example: label Phone and value 123 display as
     * a bold "Phone : " followed by 123.
     */
    fun addDetailRow(
        parentLayout: LinearLayout,
        label: String,
        value: String
    ) {
        // Only the exact empty string is skipped; a value made of spaces still adds a row, and
        // callers turn null fields into empty text first so they are skipped too.
        if (value != "") {
            val textView = TextView(baseContext)
            // Padding is in pixels: 25 on the left and right, 5 on the top and bottom.
            textView.setPadding(25, 5, 25, 5)
            val str =
                "<b>" + label + " : </b> " + value
            textView.text = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT)
            parentLayout.addView(textView)
        }
    }


    /**
     * Same steps as showResume with the type set to CV, so the CV section list and CV footer
     * colours appear after a successful save.
     */
    fun showCv() {
        profile.type = "CV"
        profile.address = "DEFAULT"
        if (ResumeDatabase(0).saveProfileData(profile, true, false)) {
            refreshView()
        }
    }

    // Finds a child of an inflated layout, failing when the layout lacks it
    private fun findRequiredView(root: View, id: Int): View {
        // The Elvis branch turns a null lookup into an exception naming the resource entry, so
        // callers can cast the result directly; a view of the wrong class still fails at that cast
        // with ClassCastException.
        return ViewFinder.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Rebuilds the whole screen from the database: marks loading, reloads profile by dataId, shows
     * the progress state, picks the section list for profile.type, inflates one row per section
     * with its title, icon and listeners, sets the RESUME or CV footer colours and listeners, then
     * sets the layout preview and shows the content. Every step runs on the calling thread, and
     * loaded becomes true only after the last one returns.
     */
    fun refreshView() {
        // Cleared first so onResume schedules nothing while a rebuild is in progress, or after one
        // that threw partway.
        loaded = false
        // Reloading here replaces any unsaved in-memory state, which is why showResume and showCv
        // save before calling this.
        profile = ResumeDatabase(0).loadProfile(dataId, true)
        ResumeData()
        Resume()
        CoverLetterData()
        ResumeExporter()
        ArrayList<Any>()
        // The title comes from Resume2.getTypeLabel for the freshly loaded type; the name field is
        // filled from profile.name, which onBackPressed later reads back and saves.
        binding.titleText.setText(Resume2.getTypeLabel(resources, profile.type))
        binding.detailsField.setText(profile.name)
        // update views
        binding.itemViewLayout.removeAllViews()
        // Content is hidden and the progress bar and buttons shown until the end of this method
        // swaps them back.
        binding.contentLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.buttonsLayout.visibility = View.VISIBLE

        // editLayout is emptied on each refresh and nothing in this method refills it.
        binding.editLayout.removeAllViews()

        sectionIds.clear()
        // CV and RESUME list the same 13 sections, BIO_DATA 8 and COVER_LATTER 5; any other type
        // has no entry, so sectionIds stays empty and no rows are inflated. List order is the row
        // order on screen.
        val supportedTypes = mapOf(
            "CV" to listOf(
                R.string.MyProfile, R.string.MyPhoto, R.string.MyEducation, R.string.MySkill, R.string.MyLanguages,
                R.string.MyExperience, R.string.MyInterests, R.string.MyProject, R.string.MyReference,
                R.string.MySignature, R.string.MyCertifications, R.string.MyAchievement, R.string.MyAdditionalDetails
            ),
            "BIO_DATA" to listOf(
                R.string.MyHeaderDetails, R.string.MyPersonalDetails, R.string.MyPhoto, R.string.MyHoroscopeDetails,
                R.string.MyEducationDetails, R.string.MyAboutDetails, R.string.MyFamilyDetails, R.string.MyContactDetails
            ),
            "COVER_LATTER" to listOf(
                R.string.MyContact, R.string.MyRecipient, R.string.MyLetterOpening, R.string.MyLetterBody, R.string.MyClosing
            ),
            "RESUME" to listOf(
                R.string.MyProfile, R.string.MyPhoto, R.string.MyEducation, R.string.MySkill, R.string.MyLanguages,
                R.string.MyExperience, R.string.MyInterests, R.string.MyProject, R.string.MyReference,
                R.string.MySignature, R.string.MyCertifications, R.string.MyAchievement, R.string.MyAdditionalDetails
            )
        )

        // Add section IDs based on profile type
        supportedTypes[profile.type]?.let { sectionIds.addAll(it) }

        binding.itemViewLayout.removeAllViews()

        // One row per section id: the item layout is inflated without a parent, its twelve
        // children are fetched through findRequiredView, and they are packed into the row binding
        // later handed to ItemClickListener.
        for (item in sectionIds) {
            val itemView = layoutInflater.inflate(R.layout.item_personalize_list, null, false)
            val imaVie1 = findRequiredView(itemView, R.id.ImaVie1) as ImageView
            val imgBut3 = findRequiredView(itemView, R.id.ImgBut3) as ImageButton
            val textV1 = findRequiredView(itemView, R.id.TextV1) as TextView
            val textV155f = findRequiredView(itemView, R.id.TextV155f) as TextView
            val textV15f = findRequiredView(itemView, R.id.TextV15f) as TextView
            val cardView = findRequiredView(itemView, R.id.cardView) as CardView
            val iconProgress = findRequiredView(itemView, R.id.icon_progress) as ProgressBar
            val imageButtonMore = findRequiredView(itemView, R.id.imageButton_more) as ImageButton
            val itmIconBack = findRequiredView(itemView, R.id.itm_icon_back)
            val linearText = findRequiredView(itemView, R.id.linear_text) as LinearLayout
            val listIcone = findRequiredView(itemView, R.id.list_icone) as ImageView
            val itemProgressBar = findRequiredView(itemView, R.id.progress_bar) as ProgressBar
            // The item layout's root must be a FrameLayout for this cast to succeed.
            val view = ItemPersonalizeListBinding(
                itemView as FrameLayout, imaVie1, imgBut3, textV1, textV155f, textV15f, cardView,
                iconProgress, imageButtonMore, itmIconBack, linearText, listIcone, itemProgressBar
            )

            // Row titles are fixed English strings rather than the section's string resource; only
            // an id missing from this table falls back to getString(item). Different sections can
            // share a title: MyEducation and MyEducationDetails both show Education, and MyContact
            // and MyPersonalDetails both show Personal Details.
            val typeText = when (item) {
                R.string.MyProfile -> "Profile"
                R.string.MyPhoto -> "Photo"
                R.string.MySkill -> "Skill"
                R.string.MySignature -> "Signature"
                R.string.MyEducation -> "Education"
                R.string.MyLanguages -> "Languages"
                R.string.MyExperience -> "Experience"
                R.string.MyInterests -> "Interests"
                R.string.MyProject -> "Project"
                R.string.MyReference -> "Reference"
                R.string.MyCertifications -> "Certifications"
                R.string.MyAchievement -> "Achievement"
                R.string.MyAdditionalDetails -> "Additional Details"
                R.string.MyHeaderDetails -> "Header Details"
                R.string.MyPersonalDetails -> "Personal Details"
                R.string.MyHoroscopeDetails -> "Horoscope"
                R.string.MyEducationDetails -> "Education"
                R.string.MyAboutDetails -> "About"
                R.string.MyFamilyDetails -> "Family Background"
                R.string.MyContactDetails -> "Contact"
                R.string.MyContact -> "Personal Details"
                R.string.MyRecipient -> "Recipient"
                R.string.MyLetterOpening -> "Latter Header"
                R.string.MyLetterBody -> "Letter Body"
                R.string.MyClosing -> "Closing"
                else -> getString(item)
            }
            // Of the looked-up row views, only textV15f, listIcone, imageButtonMore and linearText
            // are touched in this loop; the rest are only passed into the binding.
            textV15f.text = typeText



            // Bio-data sections such as MyHeaderDetails or MyFamilyDetails have no entry and take
            // the else icon, the same notes icon used for the letter opening and body.
            val drawableId = when (item) {
                R.string.MyProfile-> R.drawable.ic_baseline_person_24
                R.string.MyEducation -> R.drawable.ic_baseline_school_24
                R.string.MyLanguages -> R.drawable.baseline_translate_24
                R.string.MyPhoto -> R.drawable.baseline_image_24
                R.string.MySignature -> R.drawable.signature_24
                R.string.MySkill -> R.drawable.skill
                R.string.MyAchievement -> R.drawable.ic_baseline_workspace_premium_24
                R.string.MyCertifications -> R.drawable.certificate_16
                R.string.MyExperience -> R.drawable.ic_experience_24
                R.string.MyInterests -> R.drawable.ic_baseline_lightbulb_24
                R.string.MyProject -> R.drawable.ic_project_24
                R.string.MyReference -> R.drawable.referrals_icon_2
                R.string.MyContact -> R.drawable.ic_baseline_person_24
                R.string.MyLetterOpening -> R.drawable.ic_baseline_notes_24
                R.string.MyLetterBody -> R.drawable.ic_baseline_notes_24
                R.string.MyRecipient -> R.drawable.baseline_short_text_24
                R.string.MyClosing -> R.drawable.baseline_short_text_24
                else -> R.drawable.ic_baseline_notes_24
            }
            listIcone.setImageResource(drawableId)

            // Each row's overflow button gets its own listener built with this row's section id
            // and code 1.
            imageButtonMore.setOnClickListener(ActionClickListener2(this, item, 1))
            // linearText is emptied for every freshly inflated row; nothing in this loop adds to
            // it.
            linearText.removeAllViews()


            // The root's tag is set to Boolean true before attaching ItemClickListener, which is
            // constructed with the row binding, this activity and the section id.
            view.root.setTag(true)
            view.root.setOnClickListener(ItemClickListener(view,this, item))
            // Rows are appended in sectionIds order.
            binding.itemViewLayout.addView(view.root)

        }

        // The floating button's listener is replaced on every refresh, built with code 1.
        binding.fab.setOnClickListener(PersonalizeEditeClickListener(this, 1))

        // ============== Bottom Layout update
        when (profile.type) {
            "RESUME" -> {
                // One TypedValue is reused for both attributes, so its data must be read into the
                // first view before the second resolveAttribute overwrites it. RESUME gives
                // endDateView the MyIcon colour and startDateView the MyBackGroundColor colour;
                // the CV branch swaps them.
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.MyIcon, typedValue, true)
                binding.endDateView.setBackgroundColor(typedValue.data)
                theme.resolveAttribute(R.attr.MyBackGroundColor, typedValue, true)
                binding.startDateView.setBackgroundColor(typedValue.data)

                binding.itemEditLayout.visibility = View.VISIBLE
                // The RESUME footer listener uses code 2 and the CV one code 3; for any other type
                // the edit layout is hidden and no footer listener is set in this call.
                binding.footerLayout.setOnClickListener(PersonalizeEditeClickListener(this, 2))
            }

            "CV" -> {
                // Mirror of the RESUME branch with the two colours exchanged between startDateView
                // and endDateView.
                val typedValue2 = TypedValue()
                theme.resolveAttribute(R.attr.MyIcon, typedValue2, true)
                binding.startDateView.setBackgroundColor(typedValue2.data)
                theme.resolveAttribute(R.attr.MyBackGroundColor, typedValue2, true)
                binding.endDateView.setBackgroundColor(typedValue2.data)

                binding.itemEditLayout.visibility = View.VISIBLE

                binding.footerLayout.setOnClickListener(PersonalizeEditeClickListener(this, 3))
            }

            else -> binding.itemEditLayout.visibility = View.GONE
        }
        // The card listener with code 4 is set for every profile type, including ones with no
        // section list.
        binding.cardView.setOnClickListener(PersonalizeEditeClickListener(this, 4))
        // ================= Update Documents
        var documentSettings = ResumeDatabase(0).loadLayout(profile.address)
        // When no layout is stored under profile.address, a new DocumentSettings is used and its
        // textColor is set to the profile type, because the preview choice below keys on
        // textColor.
        if (documentSettings == null) {
            documentSettings = DocumentSettings()
            documentSettings.textColor = profile.type
        }
        // A DEFAULT layout shows a bundled preview picked by textColor, for example CV gives
        // def_cv and an unrecognised value gives placeholder; any other layout loads an image
        // named by fontName through ImageLoadTask, with BitmapLoadCallback built from code 1 and
        // this activity.
        if (documentSettings.layout == "DEFAULT") {
            binding.imageView.setImageResource(
                when (documentSettings.textColor) {
                    "BIO_DATA" -> R.drawable.def_biodata
                    "COVER_LATTER" -> R.drawable.def_cover_latter
                    "CV" -> R.drawable.def_cv
                    "RESUME" -> {
                        R.drawable.def_layout_resume
                    }
                    else -> {
                        R.drawable.placeholder
                    }
                }
            )
        } else {
            ImageLoadTask(applicationContext).load(documentSettings.fontName,
                BitmapLoadCallback(1, this))
        }
        // These reverse the loading state set at the top; loaded is set last so onResume sees true
        // only after every step above has returned.
        binding.contentLayout.visibility = View.VISIBLE
        binding.buttonsLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        loaded = true
    }

    /**
     * Loads a bitmap through ImageFileTask keyed by imagId from imaPath and falls back to the
     * blank drawable when loadFile returns null. In addSection imagId is 1 for the photo, 2 for
     * the signature and 3 for the bio-data header image, and imaPath is always resume.jobTitle,
     * which onBackPressed sets to dataId.
     */
    fun loadImage(imageView: ImageView, imagId: Int, imaPath: String) {
        val fileTask = ImageFileTask(imagId)
        val loadFile = fileTask.loadFile(imaPath)
        if (loadFile != null) {
            imageView.setImageBitmap(loadFile)
        } else {
            imageView.setImageResource(R.drawable.blank)
        }

    }

    /**
     * Renders one section of resume into layout, choosing the data source by type: CV reads
     * photoSection, RESUME reads exporter, BIO_DATA reads education and COVER_LATTER reads
     * profileSection. A section whose type check fails, or an id with no branch, adds nothing.
     * List sections add one child LinearLayout per entry, and empty fields are dropped by
     * addDetailRow.
     */
    fun addSection(
        layout: LinearLayout,
        sectionId: Int,
        resume: Resume2,
    ) {

        when (sectionId) {

            // Thirteen profile fields in fixed order under the same labels; CV takes the values
            // from photoSection.profile and RESUME from exporter.profile.
            R.string.MyProfile -> if (resume.type == "CV") {
                addDetailRow(layout, getString(R.string.first_name), resume.photoSection.profile.firstName)
                addDetailRow(layout, getString(R.string.last_name), resume.photoSection.profile.lastName)
                addDetailRow(layout, getString(R.string.birth_date), resume.photoSection.profile.birthDate)
                addDetailRow(layout, getString(R.string.gender), resume.photoSection.profile.gender)
                addDetailRow(layout, getString(R.string.nationality), resume.photoSection.profile.nationality)
                addDetailRow(layout, getString(R.string.email), resume.photoSection.profile.email)
                addDetailRow(layout, getString(R.string.phone), resume.photoSection.profile.phone)
                addDetailRow(layout, getString(R.string.marital_status), resume.photoSection.profile.maritalStatus)
                addDetailRow(layout, getString(R.string.profession), resume.photoSection.profile.profession)
                addDetailRow(layout, getString(R.string.address), resume.photoSection.profile.address)
                addDetailRow(layout, getString(R.string.designation), resume.photoSection.profile.designation)
                addDetailRow(layout, getString(R.string.carrier_objective), resume.photoSection.profile.careerObjective)
                addDetailRow(layout, getString(R.string.summary), resume.photoSection.profile.summary)
            } else if (resume.type == "RESUME") {
                addDetailRow(layout, getString(R.string.first_name), resume.exporter.profile.firstName)
                addDetailRow(layout, getString(R.string.last_name), resume.exporter.profile.lastName)
                addDetailRow(layout, getString(R.string.birth_date), resume.exporter.profile.birthDate)
                addDetailRow(layout, getString(R.string.gender), resume.exporter.profile.gender)
                addDetailRow(layout, getString(R.string.nationality), resume.exporter.profile.nationality)
                addDetailRow(layout, getString(R.string.email), resume.exporter.profile.email)
                addDetailRow(layout, getString(R.string.phone), resume.exporter.profile.phone)
                addDetailRow(layout, getString(R.string.marital_status), resume.exporter.profile.maritalStatus)
                addDetailRow(layout, getString(R.string.profession), resume.exporter.profile.profession)
                addDetailRow(layout, getString(R.string.address), resume.exporter.profile.address)
                addDetailRow(layout, getString(R.string.designation), resume.exporter.profile.designation)
                addDetailRow(layout, getString(R.string.carrier_objective), resume.exporter.profile.careerObjective)
                addDetailRow(layout, getString(R.string.summary), resume.exporter.profile.summary)
            }

            R.string.MyPhoto -> {
                // CV and RESUME add an ImageView with default layout parameters; BIO_DATA sizes it
                // 500 by 500 pixels and centres it inside a vertical wrapper with 5 pixel padding.
                if (resume.type == "CV" ||
                    resume.type == "RESUME") {
                    val imageView = ImageView(baseContext)
                    loadImage(imageView,1,resume.jobTitle)
                    layout.addView(imageView)
                } else if (resume.type == "BIO_DATA") {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    val imageView = ImageView(baseContext)
                    imageView.layoutParams =
                        LinearLayout.LayoutParams(
                            500,
                            500
                        )
                    loadImage(imageView,1,resume.jobTitle)
                    linearLayout.gravity = Gravity.CENTER
                    linearLayout.setPadding(5, 5, 5, 5)
                    linearLayout.addView(imageView)
                    layout.addView(linearLayout)
                }
            }


            // Same layout rules as MyPhoto, but loadImage receives 2 instead of 1.
            R.string.MySignature -> {
                if (resume.type == "CV" ||
                    resume.type == "RESUME"
                ) {
                    val imageView = ImageView(baseContext)
                    loadImage(imageView,2,resume.jobTitle)
                    layout.addView(imageView)
                } else if (resume.type == "BIO_DATA") {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    val imageView = ImageView(baseContext)
                    imageView.layoutParams =
                        LinearLayout.LayoutParams(
                            500,
                            500
                        )
                    loadImage(imageView,2,resume.jobTitle)
                    linearLayout.gravity = Gravity.CENTER
                    linearLayout.setPadding(5, 5, 5, 5)
                    linearLayout.addView(imageView)
                    layout.addView(linearLayout)
                }
            }

            // For each entry the first row's label comes from
            // ActivityHelpers.setOrientationAndGetString, which is handed the new LinearLayout
            // before any row is added; later rows use getString directly. The cast on
            // photoSection.educations checks at runtime only that the list is an ArrayList, not
            // its element type.
            R.string.MyEducation -> if (resume.type == "CV") {
                for (education in resume.photoSection.educations as ArrayList<app.resume.Education>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,   ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.course, "getString(R.string.course)"), education.course)
                    addDetailRow(linearLayout, getString(R.string.school_name), education.school)
                    addDetailRow(linearLayout, getString(R.string.start), education.periodStart)
                    addDetailRow(linearLayout, getString(R.string.end), education.periodEnd)
                    addDetailRow(linearLayout, getString(R.string.marks), education.marks)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                // The RESUME branch adds the same five rows from exporter.educationList, with no
                // cast.
                for (education in resume.exporter.educationList) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,   ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.course, "getString(R.string.course)"), education.course)
                    addDetailRow(linearLayout, getString(R.string.school_name), education.school)
                    addDetailRow(linearLayout, getString(R.string.start), education.periodStart)
                    addDetailRow(linearLayout, getString(R.string.end), education.periodEnd)
                    addDetailRow(linearLayout, getString(R.string.marks), education.marks)
                    layout.addView(linearLayout)
                }
            }
            // The level row shows itemId converted with toString; the skill title uses the
            // helper-provided label like the other list sections.
            R.string.MySkill -> if (resume.type == "CV") {
                for (sectionItemSkill in resume.photoSection.skills as ArrayList<app.resume.SectionItem>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout, ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.skill, "getString(R.string.skill)"), sectionItemSkill.title)
                    addDetailRow(linearLayout, getString(R.string.level), sectionItemSkill.itemId.toString())
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (sectionItemSkill in resume.exporter.skills) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout, ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.skill, "getString(R.string.skill)"), sectionItemSkill.title)
                    addDetailRow(linearLayout, getString(R.string.level), sectionItemSkill.itemId.toString())
                    layout.addView(linearLayout)
                }
            }
            // Language name under the languages label, then the level converted with toString, one
            // LinearLayout per language.
            R.string.MyLanguages -> if (resume.type == "CV") {
                for (language in resume.photoSection.languages as ArrayList<app.resume.Language>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.languages, "getString(R.string.languages)"), language.language)
                    addDetailRow(linearLayout, getString(R.string.level), language.level.toString())
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (language in resume.exporter.languages) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,   ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.languages, "getString(R.string.languages)"), language.language)
                    addDetailRow(linearLayout, getString(R.string.level), language.level.toString())
                    layout.addView(linearLayout)
                }
            }
            // Five rows per experience: job title, company, start, end and details; an entry whose
            // fields are all empty still adds its LinearLayout, just with no rows in it.
            R.string.MyExperience -> if (resume.type == "CV") {
                for (experience in resume.photoSection.experiences as ArrayList<app.resume.Experience>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.job_title, "getString(R.string.job_title)"), experience.jobTitle)
                    addDetailRow(linearLayout, getString(R.string.company), experience.companyName)
                    addDetailRow(linearLayout, getString(R.string.start), experience.periodStart)
                    addDetailRow(linearLayout, getString(R.string.end), experience.periodEnd)
                    addDetailRow(linearLayout, getString(R.string.details), experience.details)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (experience in resume.exporter.experiences) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout, ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.job_title, "getString(R.string.job_title)"), experience.jobTitle)
                    addDetailRow(linearLayout, getString(R.string.company), experience.companyName)
                    addDetailRow(linearLayout, getString(R.string.start), experience.periodStart)
                    addDetailRow(linearLayout, getString(R.string.end), experience.periodEnd)
                    addDetailRow(linearLayout, getString(R.string.details), experience.details)
                    layout.addView(linearLayout)
                }
            }


            // Each interest adds a single row holding its name.
            R.string.MyInterests -> if (resume.type == "CV") {
                for (interest in resume.photoSection.interests as ArrayList<app.resume.Interest>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout, ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.interests, "getString(R.string.interests)"), interest.name)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (interest in resume.exporter.interests) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout, ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.interests, "getString(R.string.interests)"), interest.name)
                    layout.addView(linearLayout)
                }
            }

            // The title label shows project.role and the roll label shows project.roll; a null
            // teamSize becomes empty text and therefore adds no row.
            R.string.MyProject -> if (resume.type == "CV") {
                for (project in resume.photoSection.projects as ArrayList<app.resume.Project>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.title, "getString(R.string.title)"), project.role)
                    addDetailRow(linearLayout, getString(R.string.description), project.description)
                    addDetailRow(linearLayout, getString(R.string.project_link), project.link)
                    addDetailRow(linearLayout, getString(R.string.time), project.time)
                    addDetailRow(linearLayout, getString(R.string.roll), project.roll)
                    addDetailRow(linearLayout, getString(R.string.team_size), project.teamSize ?: "")
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (project in resume.exporter.projects) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.title, "getString(R.string.title)"), project.role)
                    addDetailRow(linearLayout, getString(R.string.description), project.description)
                    addDetailRow(linearLayout, getString(R.string.project_link), project.link)
                    addDetailRow(linearLayout, getString(R.string.time), project.time)
                    addDetailRow(linearLayout, getString(R.string.roll), project.roll)
                    addDetailRow(linearLayout, getString(R.string.team_size), project.teamSize ?: "")
                    layout.addView(linearLayout)
                }
            }
            // Each reference shows name, designation, email and phone, in that order.
            R.string.MyReference -> if (resume.type == "CV") {
                for (reference in resume.photoSection.references as ArrayList<app.resume.Reference>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.name, "getString(R.string.name)"), reference.name)
                    addDetailRow(linearLayout, getString(R.string.designation), reference.designation)
                    addDetailRow(linearLayout, getString(R.string.email), reference.email)
                    addDetailRow(linearLayout, getString(R.string.phone), reference.phone)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (reference in resume.exporter.references) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.name, "getString(R.string.name)"), reference.name)
                    addDetailRow(linearLayout, getString(R.string.designation), reference.designation)
                    addDetailRow(linearLayout, getString(R.string.email), reference.email)
                    addDetailRow(linearLayout, getString(R.string.phone), reference.phone)
                    layout.addView(linearLayout)
                }
            }
            // Certification title goes under certifications_name, provider under issuing_org and
            // date under issuing_date.
            R.string.MyCertifications -> if (resume.type == "CV") {
                for (certification in resume.photoSection.certifications as ArrayList<app.resume.Certification>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.certifications_name,
                        "getString(R.string.certifications_name)"
                    ), certification.certificationTitle)
                    addDetailRow(linearLayout, getString(R.string.issuing_org), certification.providerName)
                    addDetailRow(linearLayout, getString(R.string.issuing_date), certification.date)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (certification in resume.exporter.certifications) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.certifications_name,
                        "getString(R.string.certifications_name)"
                    ), certification.certificationTitle)
                    addDetailRow(linearLayout, getString(R.string.issuing_org), certification.providerName)
                    addDetailRow(linearLayout, getString(R.string.issuing_date), certification.date)
                    layout.addView(linearLayout)
                }
            }
            // CV achievements are cast as a list of RunnerProfile entries; each shows its title
            // and description.
            R.string.MyAchievement -> if (resume.type == "CV") {
                for (item in resume.photoSection.achievements as ArrayList<app.resume.RunnerProfile>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.title, "getString(R.string.title)"), item.title)
                    addDetailRow(linearLayout, getString(R.string.description), item.description)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (item in resume.exporter.achievements) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.title, "getString(R.string.title)"), item.title)
                    addDetailRow(linearLayout, getString(R.string.description), item.description)
                    layout.addView(linearLayout)
                }
            }
            // Each additional-detail entry shows firstName under the title label and lastName
            // under the details label.
            R.string.MyAdditionalDetails -> if (resume.type == "CV") {
                for (item in resume.photoSection.additionalDetails as ArrayList<app.resume.PersonName>) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.title, "getString(R.string.title)"), item.firstName)
                    addDetailRow(linearLayout, getString(R.string.details), item.lastName)
                    layout.addView(linearLayout)
                }
            } else if (resume.type == "RESUME") {
                for (item in resume.exporter.additionalDetails) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.title, "getString(R.string.title)"), item.firstName)
                    addDetailRow(linearLayout, getString(R.string.details), item.lastName)
                    layout.addView(linearLayout)
                }
            }
            // Bio-data header: title and greeting rows, then a 200 by 200 pixel image loaded with
            // imagId 3, all in one centred LinearLayout; other types add nothing.
            R.string.MyHeaderDetails -> if (resume.type == "BIO_DATA") {
                val linearLayout = LinearLayout(baseContext)
                addDetailRow(linearLayout,    ActivityHelpers.setOrientationAndGetString(
                    linearLayout, 1,
                    this, R.string.title, "getString(R.string.title)"), resume.education.header.title)
                addDetailRow(linearLayout, getString(R.string.greeting), resume.education.header.text)
                val imageView = ImageView(baseContext)
                imageView.layoutParams =
                    LinearLayout.LayoutParams(
                        200,
                        200
                    )

                // load image function
                loadImage(imageView,3,resume.jobTitle)

                linearLayout.gravity = Gravity.CENTER
                linearLayout.addView(imageView)
                layout.addView(linearLayout)
            }

            // Bio-data personal details are free-form pairs: each item's own title is the label
            // and its text the value, one vertical LinearLayout per item. The horoscope,
            // education, about, family and contact sections below follow the same pattern on their
            // own lists.
            R.string.MyPersonalDetails -> if (resume.type == "BIO_DATA") {
                for (item in resume.education.experiences as ArrayList<app.resume.BioPersonalItemDetail>) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    addDetailRow(linearLayout, item.title, item.text)
                    layout.addView(linearLayout)
                }
            }
            R.string.MyHoroscopeDetails -> if (resume.type == "BIO_DATA") {
                for (item in resume.education.horoscopes as ArrayList<app.resume.HoroscopeDetail>) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    addDetailRow(linearLayout, item.title, item.text)
                    layout.addView(linearLayout)
                }
            }
            R.string.MyEducationDetails -> if (resume.type == "BIO_DATA") {
                for (item in resume.education.educations as ArrayList<app.resume.EducationDetail>) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    addDetailRow(linearLayout, item.title, item.text)
                    layout.addView(linearLayout)
                }
            }
            R.string.MyAboutDetails -> if (resume.type == "BIO_DATA") {
                for (item in resume.education.abouts as ArrayList<app.resume.AboutItem>) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    addDetailRow(linearLayout, item.title, item.text)
                    layout.addView(linearLayout)
                }
            }

            R.string.MyFamilyDetails -> if (resume.type == "BIO_DATA") {
                for (item in resume.education.families as ArrayList<app.resume.FamilyDetail>) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    addDetailRow(linearLayout, item.title, item.text)
                    layout.addView(linearLayout)
                }
            }
            R.string.MyContactDetails -> if (resume.type == "BIO_DATA") {
                for (item in resume.education.contacts as ArrayList<app.resume.ContactDetail>) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    addDetailRow(linearLayout, item.title, item.text)
                    layout.addView(linearLayout)
                }
            }


            // Nothing is added when contact is null. The first row is added only when its field is
            // non-null; the five rows after it are passed to addDetailRow without a null check.
            R.string.MyContact -> if (resume.type == "COVER_LATTER") {
                if (resume.profileSection.contact != null) {
                    val linearLayout = LinearLayout(baseContext)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    if (resume.profileSection.contact.d != null) {
                        addDetailRow(linearLayout, getString(R.string.first_name), resume.profileSection.contact.d)
                    }
                    addDetailRow(linearLayout, getString(R.string.last_name), resume.profileSection.contact.e)
                    addDetailRow(linearLayout, getString(R.string.profession), resume.profileSection.contact.f)
                    addDetailRow(linearLayout, getString(R.string.address), resume.profileSection.contact.g)
                    addDetailRow(linearLayout, getString(R.string.phone_number), resume.profileSection.contact.h)
                    addDetailRow(linearLayout, getString(R.string.email), resume.profileSection.contact.i)
                    layout.addView(linearLayout)
                }
            }

            // Each recipient field may be null and is replaced with empty text, which addDetailRow
            // then skips.
            R.string.MyRecipient -> if (resume.type == "COVER_LATTER") {
                if (resume.profileSection.recipient != null) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout ,   ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.hiring_name, "getString(R.string.hiring_name)"), resume.profileSection.recipient.hiringName ?: "")
                    addDetailRow(linearLayout, getString(R.string.company), resume.profileSection.recipient.company ?: "")
                    addDetailRow(linearLayout, getString(R.string.address), resume.profileSection.recipient.address ?: "")
                    addDetailRow(linearLayout, getString(R.string.phone_number), resume.profileSection.recipient.phoneNumber ?: "")
                    addDetailRow(linearLayout, getString(R.string.email), resume.profileSection.recipient.email ?: "")
                    layout.addView(linearLayout)
                }
            }
            // The date row's label comes through the helper, followed by subject, greeting and
            // opening text rows.
            R.string.MyLetterOpening -> if (resume.type == "COVER_LATTER") {
                if (resume.profileSection.letterOpening != null) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout,ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.date, "getString(R.string.date)"),
                        resume.profileSection.letterOpening.date)
                    addDetailRow(linearLayout, getString(R.string.subject), resume.profileSection.letterOpening.subject)
                    addDetailRow(linearLayout, getString(R.string.greeting), resume.profileSection.letterOpening.greeting)
                    addDetailRow(linearLayout, getString(R.string.letter_opening), resume.profileSection.letterOpening.letterOpening)
                    layout.addView(linearLayout)
                }
            }
            R.string.MyLetterBody -> if (resume.type == "COVER_LATTER") {
                if (resume.profileSection.bodies != null) {
                    // Body paragraphs come from each PhotoInfo's path under an empty label, so a
                    // body of hello displays as a bold " : " followed by hello; a null path
                    // becomes empty text and adds no row.
                    for (item in resume.profileSection.bodies as ArrayList<app.resume.PhotoInfo>) {
                        val linearLayout = LinearLayout(baseContext)
                        linearLayout.orientation = LinearLayout.VERTICAL
                        addDetailRow(linearLayout, "", item.path ?: "")
                        layout.addView(linearLayout)
                    }
                }
            }
            R.string.MyClosing -> if (resume.type == "COVER_LATTER") {
                // Maps title to the closing_statement label, text to closing_title and footer to
                // name; nulls become empty text and are skipped.
                if (resume.profileSection.closing != null) {
                    val linearLayout = LinearLayout(baseContext)
                    addDetailRow(linearLayout, ActivityHelpers.setOrientationAndGetString(
                        linearLayout, 1,
                        this, R.string.closing_statement, "getString(R.string.closing_statement)"),
                        resume.profileSection.closing.title ?: ""
                    )
                    addDetailRow(linearLayout, getString(R.string.closing_title), resume.profileSection.closing.text ?: "")
                    addDetailRow(linearLayout, getString(R.string.name), resume.profileSection.closing.footer ?: "")
                    layout.addView(linearLayout)
                }
            }
        }

    }


    /**
     * Saves before leaving: reloads the stored profile, sets jobTitle to dataId, puts
     * ResumeDatabase.currentDateTime() into phone and the edited name from detailsField into name,
     * then saves. A failed save shows a short toast and skips the upload; a successful one posts
     * the profile only when a network is connected. super.onBackPressed runs in every case, after
     * these steps.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        var z = false
        // Because of this fresh load, only the jobTitle, phone and name set below are added to
        // what is stored; other unsaved changes on profile are replaced.
        profile = ResumeDatabase(0).loadProfile(dataId, true)
        profile.setJobTitle(dataId)
        ResumeDatabase(0)
        profile.phone = ResumeDatabase.currentDateTime()
        profile.setName(binding.detailsField.text.toString())
        if (!ResumeDatabase(0).saveProfileData(
            profile, true, false
        )
        ) {
            Toast.makeText(this, "not Change", Toast.LENGTH_SHORT).show()
        } else {
            // The service is fetched by the literal connectivity name; z becomes true only when an
            // active network exists and reports isConnected.
            val connectivityManager =
                applicationContext.getSystemService("connectivity") as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo!!
                if (activeNetworkInfo.isConnected) {
                    z = true
                }
            }
            if (z) {
                val resume2 = profile
                // Upload failures caused by encryption are ignored
                try {
                    // Builds a form-style body in this order: PostData with the encrypted JSON of
                    // the profile, userId from ApiConfig(21) under user_create_unq_id with empty
                    // text as default, LayoutId from address, ProfileType from type and MainId
                    // from jobTitle, which equals dataId here. For a CV profile with address
                    // DEFAULT the tail reads LayoutId=DEFAULT&ProfileType=CV&MainId= followed by
                    // the id.
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("PostData=").append(
                        CipherHelper().encrypt(resume2.toJson(resources)
                            .toString()))
                    stringBuilder.append("&userId=").append(
                        ApiConfig(21).getString("user_create_unq_id", ""))
                    stringBuilder.append("&LayoutId=").append(resume2.address)
                    stringBuilder.append("&ProfileType=").append(resume2.type)
                    stringBuilder.append("&MainId=").append(resume2.jobTitle)
                    val stringBuilder22 = stringBuilder.toString()
                    // The request goes through PrimeBinding(6) with a RequestCallback to
                    // MyApp().getCullection(); because the send sits inside the try, an encryption
                    // exception above means no request is made.
                    val primeBinding = PrimeBinding(6)
                    primeBinding.callback = RequestCallback()
                    primeBinding.send(MyApp().getCullection(), stringBuilder22)
                } catch (e: NoSuchPaddingException) {
                } catch (e: UnsupportedEncodingException) {
                } catch (e: IllegalBlockSizeException) {
                } catch (e: BadPaddingException) {
                } catch (e: InvalidKeyException) {
                } catch (e: InvalidAlgorithmParameterException) {
                } catch (e: NoSuchAlgorithmException) {
                }
            }
        }
        // Called after the save and any upload attempt, whichever way the save went.
        super.onBackPressed()
    }


    /**
     * Inflates the screen layout without a parent and checks each required child through
     * findRequiredView; lookups whose result is discarded still throw if the layout lacks that id.
     * The kept views and the CoordinatorLayout root are packed into CourseItemBinding, the root
     * becomes the content view, dataId is read, and listeners are attached.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_personalize_edite, null, false)
        findRequiredView(view, R.id.TextV15f)
        val titleAppName = findRequiredView(view, R.id.Title_app_name) as TextView
        findRequiredView(view, R.id.add)
        findRequiredView(view, R.id.ads_lay)
        findRequiredView(view, R.id.appBarLayout)
        val bottomLayoutList = findRequiredView(view, R.id.bottom_layout_list) as LinearLayout
        findRequiredView(view, R.id.btn_lang)
        val btnMore = findRequiredView(view, R.id.btn_more) as ImageButton
        findRequiredView(view, R.id.cardView)
        val floatingResumeView = findRequiredView(view, R.id.floating_resume_view) as FloatingActionButton
        val formatCardView = findRequiredView(view, R.id.format_card_view) as CardView
        findRequiredView(view, R.id.image_button_back)
        findRequiredView(view, R.id.imageButton_more)
        val imageViewResume = findRequiredView(view, R.id.imageView_resume) as ImageView
        findRequiredView(view, R.id.item_progress_bar)
        findRequiredView(view, R.id.item_scroll_view)
        findRequiredView(view, R.id.layout_list)
        val linear = findRequiredView(view, R.id.linear) as LinearLayout
        val linearType = findRequiredView(view, R.id.linear_type) as LinearLayout
        findRequiredView(view, R.id.list_icone)
        val loadingPlaceholder = findRequiredView(view, R.id.loading_placeholder) as LinearLayout
        val mainLinear = findRequiredView(view, R.id.main_linear) as LinearLayout
        val mainProgressBar = findRequiredView(view, R.id.main_progress_bar) as ProgressBar
        val profileName = findRequiredView(view, R.id.profile_name) as MultiAutoCompleteTextView
        val refreshLayout = findRequiredView(view, R.id.refreshLayout) as SwipeRefreshLayout
        val selectType = findRequiredView(view, R.id.select_type) as LinearLayout
        val texCv = findRequiredView(view, R.id.tex_cv) as TextView
        val texResume = findRequiredView(view, R.id.tex_resume) as TextView
        findRequiredView(view, R.id.toolbar)
        val view2 = findRequiredView(view, R.id.view2)
        // The inflated layout's root must be a CoordinatorLayout for this cast to succeed.
        val root = view as CoordinatorLayout
        binding = CourseItemBinding(
            root, titleAppName, bottomLayoutList, btnMore, floatingResumeView, formatCardView,
            imageViewResume, linear, linearType, loadingPlaceholder, mainLinear, mainProgressBar,
            profileName, refreshLayout, selectType, texCv, texResume, view2
        )
        setContentView(root)
        // java.lang.String.valueOf receives a nullable String, so a missing extra becomes the text
        // null instead of failing, and dataId is always set from here on.
        dataId =
            java.lang.String.valueOf(intent.getStringExtra(profileIdExtra))

        // Posts PersonalizeEditeRunnable with code 1 after 1000 ms on a Handler for the creating
        // thread, so it runs after onCreate and onResume have returned; onResume posts code 0
        // instead once loaded is true.
        Handler().postDelayed(PersonalizeEditeRunnable(this, 1), 1000)

        // The delete button listener is built with code 0.
        binding.deleteButton.setOnClickListener(
            PersonalizeEditeClickListener(this, 0))

        // Pull-to-refresh is handled by RefreshListener built with code 2 and this activity.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(2, this))
    }


    /**
     * On the first resume loaded is still false, so nothing beyond the onCreate post is scheduled;
     * later resumes after a completed refreshView post code 0 with the same one-second delay.
     */
    override fun onResume() {
        super.onResume()
        if (loaded) {
            Handler().postDelayed(PersonalizeEditeRunnable(this, 0), 1000)
        }
    }
}
