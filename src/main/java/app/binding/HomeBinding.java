/*
 * Collects the fragment_home views into final fields through a single 24-argument constructor,
 * then exposes six of them a second time under other names. The constructor copies references
 * only, so each alias and its original are the same view object for the life of the binding. A
 * change made through either name, such as hiding a section, shows through both.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_home that HomeFragment keeps. The *Section fields and
 * loadingProgress are the same section layouts and progress bar under the names
 * ResumeLoadCallback reads.
 */
public final class HomeBinding {
    public final CoordinatorLayout root;
    public final LinearLayout bioDataLinearLayout;
    public final TextView bioDataMore;
    public final RecyclerView bioDataRecycle;
    public final CardView btnAllBioData;
    public final CardView btnAllCoverLatter;
    public final CardView btnAllCv;
    public final CardView btnAllResume;
    public final LinearLayout categoryLayout;
    public final LinearLayout coverLatterLinearLayout;
    public final TextView coverLatterMore;
    public final RecyclerView coverLatterRecycle;
    public final LinearLayout cvLinearLayout;
    public final TextView cvMore;
    public final RecyclerView cvRecycle;
    public final LinearLayout downloadLinearLayout;
    public final RecyclerView downloadRecycle;
    public final ProgressBar homeResPro;
    public final LinearLayout rankLinearLayout;
    public final RecyclerView rankRecycle;
    /**
     * The only SwipeRefreshLayout stored here; it is kept as passed in, and this holder attaches
     * no listener to it.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout resumeLinearLayout;
    public final TextView resumeMore;
    public final RecyclerView resumeRecycle;
    /**
     * These five fields and loadingProgress have no constructor parameters of their own; the end
     * of the constructor fills them from the layout and progress-bar arguments.
     */
    public final LinearLayout bioDataSection, coverSection, cvSection, rankSection, resumeSection;
    public final ProgressBar loadingProgress;

    /**
     * Arguments are positional and many share a type, as in the LinearLayout, TextView,
     * RecyclerView and CardView runs, so a swapped pair compiles but wires the wrong section; none
     * is checked for null.
     */
    public HomeBinding(CoordinatorLayout root, LinearLayout bioDataLinearLayout, TextView bioDataMore,
            RecyclerView bioDataRecycle, CardView btnAllBioData, CardView btnAllCoverLatter, CardView btnAllCv,
            CardView btnAllResume, LinearLayout categoryLayout, LinearLayout coverLatterLinearLayout,
            TextView coverLatterMore, RecyclerView coverLatterRecycle, LinearLayout cvLinearLayout, TextView cvMore,
            RecyclerView cvRecycle, LinearLayout downloadLinearLayout, RecyclerView downloadRecycle,
            ProgressBar homeResPro, LinearLayout rankLinearLayout, RecyclerView rankRecycle,
            SwipeRefreshLayout refreshLayout, LinearLayout resumeLinearLayout, TextView resumeMore,
            RecyclerView resumeRecycle) {
        this.root = root;
        this.bioDataLinearLayout = bioDataLinearLayout;
        this.bioDataMore = bioDataMore;
        this.bioDataRecycle = bioDataRecycle;
        this.btnAllBioData = btnAllBioData;
        this.btnAllCoverLatter = btnAllCoverLatter;
        this.btnAllCv = btnAllCv;
        this.btnAllResume = btnAllResume;
        this.categoryLayout = categoryLayout;
        this.coverLatterLinearLayout = coverLatterLinearLayout;
        this.coverLatterMore = coverLatterMore;
        this.coverLatterRecycle = coverLatterRecycle;
        this.cvLinearLayout = cvLinearLayout;
        this.cvMore = cvMore;
        this.cvRecycle = cvRecycle;
        this.downloadLinearLayout = downloadLinearLayout;
        this.downloadRecycle = downloadRecycle;
        this.homeResPro = homeResPro;
        this.rankLinearLayout = rankLinearLayout;
        this.rankRecycle = rankRecycle;
        this.refreshLayout = refreshLayout;
        this.resumeLinearLayout = resumeLinearLayout;
        this.resumeMore = resumeMore;
        this.resumeRecycle = resumeRecycle;
        // Each alias repeats an argument already stored above. For example, setting resumeSection
        // to GONE also hides resumeLinearLayout, because both names point at one LinearLayout.
        this.bioDataSection = bioDataLinearLayout;
        this.coverSection = coverLatterLinearLayout;
        this.cvSection = cvLinearLayout;
        this.rankSection = rankLinearLayout;
        this.resumeSection = resumeLinearLayout;
        // loadingProgress and homeResPro therefore refer to one ProgressBar; showing or hiding it
        // through either name affects the same bar.
        this.loadingProgress = homeResPro;
    }
}
