package ui.home;

import android.content.Intent;
import android.view.View;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.MoreLayoutActivity;

/**
 * The "more" links (0 resume, 1 CV, 2 bio-data, 3 cover letter) and "all" cards (4 resume, 5 CV,
 * 6 cover letter, 7 bio-data) of the home gallery: each opens that document type's layouts.
 */
public final class HomeClickListener implements View.OnClickListener {

    public static final String[] TYPES = {"RESUME", "CV", "BIO_DATA", "COVER_LATTER", "RESUME", "CV", "COVER_LATTER", "BIO_DATA"};
    public static final int[] TITLES = {R.string.resume, R.string.curriculum_vitae, R.string.bio_data, R.string.cover_latter,
            R.string.resume, R.string.curriculum_vitae, R.string.cover_latter, R.string.bio_data};

    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), MoreLayoutActivity.class);
        intent.putExtra("Search", TYPES[kind]);
        intent.putExtra("tilte", fragment.getString(TITLES[kind]));
        fragment.startActivity(intent);
    }
}
