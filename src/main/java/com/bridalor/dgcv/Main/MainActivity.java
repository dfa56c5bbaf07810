/*
 * Runs the app's main screen. onCreate inflates a drawer layout, binds its views and, on the first
 * launch only, saves a demo resume. It then checks connectivity, asks for storage permission and
 * puts five fragments into one container. Tabs change by showing or hiding those fragments, not by
 * replacing them. updateBottomMenu shows the fragment tagged "HomeFragment", hides
 * "ResumeListFragment" and recolours the bottom menu items. onCreate fills the fragment fields and
 * homeWebHandler, either with new objects or from the fragment manager after a restore, and a back
 * press made while backPressCount is already at least 1 goes on to the default back handling.
 */
package com.bridalor.dgcv.Main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import views.ViewFinder;

import com.google.android.gms.internal.ads.aa0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.R;

import ui.DrawerToggle;

import config.ApiConfig;

import app.resume.Certification;
import app.resume.Education;
import app.resume.Experience;
import app.resume.Interest;
import app.resume.Language;
import app.resume.Profile;
import app.resume.Project;
import app.resume.Reference;
import app.resume.Resume;
import app.resume.Resume2;
import app.resume.RunnerProfile;
import app.resume.SectionItem;

import app.login.UserAccountManager;

import app.fragments.AccountFragment;
import app.fragments.PrimeFragment;

import resume.db.ResumeDatabase;

import ui.home.HomeFragment;
import ui.home.WebPageFragment;
import ui.home.JobFragment;

import ui.screens.ActionCallback;
import ui.screens.MainActivityCallback;
import ui.screens.MainActivityClickListener;
import ui.screens.MainActivityRunnable;

public class MainActivity extends AppCompatActivity {

    public AccountFragment accountFragment;
    public JobFragment resumeListFragment;
    public PrimeFragment primeFragment;
    public WebPageFragment homeWebViewFragment;
    public HomeFragment homeFragment;
    public int backPressCount = 0; // Used for tracking back button presses
    /**
     * Counts every call to checkInternetConnection, whether or not a network was found.
     */
    public int connectionCheckCount = 0;
    /**
     * Taken from the home web fragment's actionCallback in onCreate and told onConfirmed on every
     * back press; onBackPressed skips it while it is null.
     */
    public ActionCallback homeWebHandler;

    /**
     * Built once with this activity and set as the bottom navigation view's item listener in
     * onCreate.
     */
    public final MainActivityCallback navigationListener = new MainActivityCallback(this);
    /**
     * Both are requested together under request code 1 in onCreate, but only when write access is
     * not yet granted.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Asks ConnectivityManager for the active network, and a null answer counts as offline. When
     * online, the no-internet banner is hidden and the account is synced. When offline, the banner
     * is shown and a MainActivityRunnable is posted two seconds later. The Handler is made without
     * a looper argument, so it uses the calling thread's looper and must run on a thread that has
     * one, as the main thread does from onCreate.
     */
    public final void checkInternetConnection() {
        Handler handler = new Handler();
        TextView noInternetTextView = findViewById(R.id.noInternet_main);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice, and a null first result short-circuits the
        // isConnected call.
        boolean isConnected = connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();

        if (isConnected) {
            noInternetTextView.setVisibility(View.GONE);
            // Account sync starts only on the connected path, never while the banner is shown.
            new UserAccountManager().syncAccount();
        } else {
            noInternetTextView.setVisibility(View.VISIBLE);
            handler.postDelayed(new MainActivityRunnable(this, 0), 2000L);
        }
        connectionCheckCount++;
    }

    /**
     * Brings the home tab forward. The fragment under "HomeFragment" is shown, or a
     * WebPageFragment is created under that tag if none exists. The fragment under
     * "ResumeListFragment" is hidden if present, and the bottom menu items are recoloured. Each
     * change is its own asynchronous commit, and fragments under other tags keep their current
     * visibility.
     */
    public final void updateBottomMenu() {
        FragmentTransaction homeFragmentHidden;
        FragmentTransaction transaction;
        Fragment homeFragmentInstance;
        // The "HomeFragment" tag can belong to a WebPageFragment, which is added below, or to
        // the HomeFragment added in onCreate. Callers get whichever was registered under that tag.
        Fragment resumeFragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Fragment resumeListFragmentInstance = getSupportFragmentManager().findFragmentByTag("ResumeListFragment");

        if (resumeFragment != null) {
            // Showing and hiding only change visibility; the fragment stays added, so its views
            // and state last across tab switches.
            homeFragmentHidden = getSupportFragmentManager().beginTransaction().show(resumeFragment);
            homeFragmentHidden.commit();
        } else {
            // With no fragment under the tag, a WebPageFragment is added and registered as
            // "HomeFragment".
            homeFragmentInstance = new WebPageFragment();
            transaction = getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerView, homeFragmentInstance, "HomeFragment");
            transaction.commit();
        }

        if (resumeListFragmentInstance != null) {
            transaction = getSupportFragmentManager().beginTransaction().hide(resumeListFragmentInstance);
            transaction.commit();
        }

        // One TypedValue serves both theme attributes. ColorStateList.valueOf takes the int by
        // value, so the second resolve overwriting data leaves the tints already applied
        // unchanged.
        final TypedValue themeColorTypedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.MyIcon, themeColorTypedValue, true);

        ((ImageView) binding.h).setSelected(true);
        ((ImageView) binding.h).setImageTintList(ColorStateList.valueOf(themeColorTypedValue.data));
        ((TextView) binding.i).setTextColor(ColorStateList.valueOf(themeColorTypedValue.data));

        // Resolves MyTextColor into the same TypedValue for the image and text pair that is marked
        // unselected, while the first pair got the MyIcon colour and the selected state.
        getTheme().resolveAttribute(R.attr.MyTextColor, themeColorTypedValue, true);
        ((ImageView) binding.n).setSelected(false);
        ((ImageView) binding.n).setImageTintList(ColorStateList.valueOf(themeColorTypedValue.data));
        ((TextView) binding.o).setTextColor(ColorStateList.valueOf(themeColorTypedValue.data));
    }

    /**
     * Assigned once in onCreate after every required view is found; updateBottomMenu reads views
     * from it, so calling that method before the assignment throws a NullPointerException.
     */
    public aa0 binding;

    /**
     * Applies the saved language to the new base context before the superclass attaches it, so
     * this activity's resources load in that locale.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        MyApp.applyLanguageSetting(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * Leaving takes two presses. With backPressCount at 0, a press only increments the counter and
     * posts a MainActivityRunnable one second later. With the counter at 1 or more, it is reset to
     * 0 and the default back handling runs. Either way, homeWebHandler, when set, is told
     * onConfirmed afterwards.
     */
    @Override
    public final void onBackPressed() {
        if (this.backPressCount >= 1) {
            this.backPressCount = 0;
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new MainActivityRunnable(this, 1), 1000L);
            this.backPressCount++;
        }
        ActionCallback actionCallback = homeWebHandler;
        if (actionCallback != null) {
            actionCallback.onConfirmed();
        }
    }

    /**
     * The order of setup matters: the binding and content view come first, because the click
     * listeners, the connectivity check and the drawer lookup all need views from that layout.
     * First-launch seeding, permissions, drawer, bottom navigation and fragments follow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Binds the layout views; the first missing one ends up in the exception below
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. The successful path returns from inside this block, so the throw after it
        // runs only after a break.
        missingId:
        {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            // The inflated root is itself the DrawerLayout; it goes into the binding twice and
            // becomes the content view.
            DrawerLayout drawerRoot = (DrawerLayout) rootView;
            id = R.id.floatingActionButton2;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
            if (floatingActionButton2 == null) {
                break missingId;
            }
            id = R.id.floating_add_resume;
            FloatingActionButton floatingAddResume = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
            if (floatingAddResume == null) {
                break missingId;
            }
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }
            id = R.id.menu_home;
            LinearLayout menuHome = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (menuHome == null) {
                break missingId;
            }
            id = R.id.menu_home_icon;
            ImageView menuHomeIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuHomeIcon == null) {
                break missingId;
            }
            id = R.id.menu_home_title;
            TextView menuHomeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (menuHomeTitle == null) {
                break missingId;
            }
            id = R.id.menu_more;
            LinearLayout menuMore = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (menuMore == null) {
                break missingId;
            }
            id = R.id.menu_more_icon;
            ImageView menuMoreIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuMoreIcon == null) {
                break missingId;
            }
            id = R.id.menu_more_title;
            TextView menuMoreTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (menuMoreTitle == null) {
                break missingId;
            }
            id = R.id.menu_my_resume;
            LinearLayout menuMyResume = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (menuMyResume == null) {
                break missingId;
            }
            id = R.id.menu_my_resume_icon;
            ImageView menuMyResumeIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuMyResumeIcon == null) {
                break missingId;
            }
            id = R.id.menu_my_resume_title;
            TextView menuMyResumeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (menuMyResumeTitle == null) {
                break missingId;
            }
            id = R.id.menu_open;
            ImageView menuOpen = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuOpen == null) {
                break missingId;
            }
            id = R.id.noInternet_main;
            TextView noInternetMain = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (noInternetMain == null) {
                break missingId;
            }
            binding = new aa0(drawerRoot, bottomNavigation, drawerRoot, floatingActionButton2, floatingAddResume,
                    fragmentContainerView, menuHome, menuHomeIcon, menuHomeTitle, menuMore,
                    menuMoreIcon, menuMoreTitle, menuMyResume, menuMyResumeIcon, menuMyResumeTitle, menuOpen,
                    noInternetMain);

            setContentView(drawerRoot);

            ((LinearLayout) binding.g).setOnClickListener(new MainActivityClickListener(this, 0));
            ((LinearLayout) binding.m).setOnClickListener(new MainActivityClickListener(this, 1));
            ((ImageView) binding.p).setOnClickListener(new MainActivityClickListener(this, 2));
            ((FloatingActionButton) binding.e).setOnClickListener(new MainActivityClickListener(this, 3));

            boolean firstLaunch = false;
            final ApiConfig preferenceManager = new ApiConfig(21);
            // A missing key reads as true, so a fresh install takes this branch. The defaults are
            // written, and the final put of false keeps later launches out of it.
            if (preferenceManager.getBoolean("FirstTimeLaunchApp", true)) {
                firstLaunch = true;
                preferenceManager.putBoolean("FirstTimeLaunchApp", true);
                preferenceManager.putInt("UPDATE_CHECK", 0);
                preferenceManager.putBoolean("DARK_MODE", false);
                preferenceManager.putBoolean("DeveloperProgram", true);
                preferenceManager.putString("user_create_unq_id", "");
                preferenceManager.putBoolean("APP_ADS", true);
                preferenceManager.putString("app_language_set", "en");
                preferenceManager.putString("resume_margin", "auto");
                preferenceManager.putBoolean("FirstTimeLaunchApp", false);
            }
            // firstLaunch carries the branch result, so the demo resume is built once. A Resume is
            // filled with sample education, experience, projects, certifications, references,
            // skills, interests and languages, then wrapped in a Resume2 and saved.
            if (firstLaunch) {
                Resume2 newResume = new Resume2();
                MyApp myApp = MyApp.MyAPP;
                Resume resume = new Resume();
                new ResumeDatabase();
                // The name appends today's date, formatted with the day.month.year pattern given
                // here.
                resume.resumeName = "My Profile " + ResumeDatabase.formatDate("dd.MM.yyyy");
                resume.online = 0;
                new ResumeDatabase(0);
                resume.date = ResumeDatabase.currentDateTime();
                resume.mainId = "DEMORESUME";
                resume.layout = "DEFAULT";
                resume.profile = new Profile(0);
                resume.educations.add(new Education("Science", "Higher education School", "8.55 CGPA"));
                resume.educations.add(new Education("Bachelor of Engineering", "xyz University of Gujarat", "8.00 CGPA"));
                resume.experiences.add(new Experience("Senior Computer Engineer", "01/2021", "09/2021", "Lead a team of engineers in the design and development of computer hardware components, including processors and memory systems. Collaborate with software engineers to optimize system performance and ensure compatibility between hardware and software components. Conduct thorough testing and validation of hardware designs to ensure functionality and reliability."));
                resume.experiences.add(new Experience("Computer Engineering Intern", "09/2021", "01/2022", "Assisted in the development and testing of embedded systems for industrial automation applications. Participated in the design and implementation of network protocols for communication between devices."));
                resume.projects.add(new Project(0));
                resume.certifications.add(new Certification(0));
                resume.achievements.add(new RunnerProfile(0));
                resume.references.add(new Reference("Reference name", "Teacher", "reference@mail.example"));
                resume.references.add(new Reference("Name of Reference", "Social workers", ""));
                resume.references.add(new Reference("name", "Electrical Engineer", ""));
                resume.skills.add(new SectionItem("Fast Learner", 5));
                resume.skills.add(new SectionItem("I cam Make Android App.", 3));
                resume.skills.add(new SectionItem("Hard Working", 5));
                resume.skills.add(new SectionItem("My Communication skill bast", 5));
                resume.interests.add(new Interest("Reading"));
                resume.interests.add(new Interest("Playing"));
                resume.interests.add(new Interest("Playing Cricket"));
                resume.interests.add(new Interest("Programing"));
                resume.interests.add(new Interest("Gaming"));
                resume.languages.add(new Language("Hindi", 5));
                resume.languages.add(new Language("English", 4));
                resume.languages.add(new Language("Gujarati", 5));
                resume.languages.add(new Language("Franc", 1));
                newResume.photoSection = resume;
                new ResumeDatabase();
                // The job title gets an id generated from the "MI" prefix. Both the email and
                // phone fields receive the same current date-time string.
                newResume.setJobTitle(ResumeDatabase.generateUniqueId("MI"));
                newResume.pageCount = 0;
                newResume.setName("My CV");
                new ResumeDatabase();
                String currentDate = ResumeDatabase.currentDateTime();
                newResume.setEmail(currentDate);
                newResume.phone = currentDate;
                newResume.type = "CV";
                new ResumeDatabase(0).saveProfileData(newResume, false, true);
            }
            // Runs after setContentView, because checkInternetConnection finds the no-internet
            // banner with findViewById.
            checkInternetConnection();
            // Only write permission is checked; when it is missing, both storage permissions are
            // requested under request code 1.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, storagePermissions, 1);
            }

            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            // The toggle is registered as a drawer listener, so it follows later slides of the
            // drawer.
            DrawerToggle toggle = new DrawerToggle(this, drawerLayout);
            drawerLayout.addDrawerListener(toggle);
            // Syncs the toggle to the drawer's current state at that gravity: position 1.0 when
            // open, 0.0 when closed.
            if (toggle.drawerLayout.isDrawerOpen(8388611)) {
                toggle.setPosition(1.0f);
            } else {
                toggle.setPosition(0.0f);
            }

            // The indicator resource follows the same state: closeRes when the drawer is open,
            // openRes when it is closed.
            int drawerIndicatorIconRes = toggle.drawerLayout.isDrawerOpen(8388611) ? toggle.closeRes : toggle.openRes;
            // The warning is logged at most once per toggle, because warned is set after the first
            // one.
            if (!toggle.warned && !toggle.delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.warned = true;
            }
            toggle.delegate.setActionBarUpIndicator(toggle.getDrawerArrowDrawable(), drawerIndicatorIconRes);

            ((LinearLayout) binding.j).setOnClickListener(new MainActivityClickListener(this, 4));

            ((BottomNavigationView) this.binding.b).setOnItemSelectedListener(this.navigationListener);

            if (savedInstanceState != null) {
                // The manager has restored the five fragments; they are looked up, not added again.
                accountFragment = (AccountFragment) getSupportFragmentManager().findFragmentByTag("AccountFragment");
                resumeListFragment = (JobFragment) getSupportFragmentManager().findFragmentByTag("ResumeListFragment");
                primeFragment = (PrimeFragment) getSupportFragmentManager().findFragmentByTag("PrimeFragment");
                homeWebViewFragment = (WebPageFragment) getSupportFragmentManager().findFragmentByTag("HomeWebViewFragment");
                homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
                // Read again from the restored web fragment, because this new activity instance
                // starts with the field unset.
                homeWebHandler = homeWebViewFragment.actionCallback;
                // The restored tab stays the only one shown, as the bottom bar restores its mark.
                if (!homeFragment.isHidden()) {
                    updateBottomMenu();
                }
                // Returning here skips creating new fragments, which would otherwise be added next
                // to the restored ones under the same tags.
                return;
            }
            // On a fresh start, all five fragments are created and added to the one container in a
            // single transaction.
            accountFragment = new AccountFragment();
            resumeListFragment = new JobFragment();
            primeFragment = new PrimeFragment();
            homeWebViewFragment = new WebPageFragment();
            homeFragment = new HomeFragment();
            // Read right after construction, so it holds whatever actionCallback the
            // WebPageFragment sets while it is being constructed.
            homeWebHandler = homeWebViewFragment.actionCallback;
            // The account, prime and home web fragments start hidden, which leaves the job and
            // home fragments visible. commitNow attaches them synchronously, so the tag lookups in
            // updateBottomMenu find them instead of adding another WebPageFragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerView, accountFragment, "AccountFragment").add(R.id.fragmentContainerView, resumeListFragment, "ResumeListFragment").add(R.id.fragmentContainerView, primeFragment, "PrimeFragment").add(R.id.fragmentContainerView, homeWebViewFragment, "HomeWebViewFragment").add(R.id.fragmentContainerView, homeFragment, "HomeFragment").hide(accountFragment).hide(primeFragment).hide(homeWebViewFragment).commitNow();
            // Example: updateBottomMenu finds the HomeFragment and shows it, then hides the
            // JobFragment under "ResumeListFragment", so only the home fragment stays visible.
            updateBottomMenu();
            return;
        }
        // Reached only after a break; the resource name of the missing view's id goes into the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
