package app.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridalor.dgcv.R;

import advertising.AdManager;
import app.handlers.BitmapLoadCallback;
import app.image.ImageLoadTask;
import app.resume.DocumentSettings;
import app.ui.inputs.ClickDispatcher;
import config.ApiConfig;
import resume.db.ResumeDatabase;

/**
 * The dialog of a paid layout: its preview and the ways to use it. An option row puts its way into
 * settings.selectedPayment (1 a full-screen ad, 2 the other ad) and goes on to ClickDispatcher case
 * 10; once the layout may be used, listener (a pay listener, ApiConfig role 23) goes on.
 */
public final class PaymentDialog extends g5.SheetFragment {

    public final String layoutId;
    /** The layout shown; resume is the same object, saved again once it may be used. */
    public DocumentSettings settings;
    public DocumentSettings resume;
    public ApiConfig listener;
    public AdManager adManager;
    public Views binding;

    /** The views that the ad and image callbacks reach. */
    public static final class Views {
        public ImageView previewImage;
        public ProgressBar progressBar;
    }

    public PaymentDialog(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new ResumeDatabase(0).loadLayout(layoutId);
        if (settings == null) {
            settings = new DocumentSettings();
        }
        resume = settings;
        adManager = new AdManager(getContext(), getString(R.string.admob_full_screen_id), getString(R.string.admob_extra_id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_dialog, container, false);
        binding = new Views();
        binding.previewImage = view.findViewById(R.id.payment_preview);
        binding.progressBar = view.findViewById(R.id.payment_progress);
        binding.progressBar.setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.payment_title)).setText(settings.title);
        new ImageLoadTask(getContext()).load(settings.fontName, new BitmapLoadCallback(3, this));
        int[] rows = {R.id.payment_full_screen_ad, R.id.payment_extra_ad};
        for (int i = 0; i < rows.length; i++) {
            final int way = i + 1;
            view.findViewById(rows[i]).setOnClickListener(v -> {
                settings.selectedPayment = way;
                new ClickDispatcher(10, this).onClick(v);
            });
        }
        return view;
    }
}
