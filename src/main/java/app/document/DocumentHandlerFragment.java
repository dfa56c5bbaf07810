/*
 * Bottom sheet that exports the resume shown in a WebView as a PDF, PNG or JPEG file and then
 * opens or shares it. onCreateView inflates the layout, binds every required child view and, based
 * on exportType, runs one export right away, so webView must be assigned before the sheet is
 * created whenever an export runs. Images are made by drawing the WebView onto a bitmap and
 * compressing it into a unique file under the public Documents/DGCV folder. PDFs go through the
 * WebView's print adapter and finish later in a callback. openFile and shareFile turn a path into
 * a FileProvider content URI and hand it to another app.
 */
package app.document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import app.binding.CourseDetailBinding;

import app.ui.inputs.ClickDispatcher;

import views.ViewFinder;

import enums.EnumOrdinals;

import pdf.PdfLayoutCallback;
import pdf.PdfPrinter;

import util.ExecutorUtils;

import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class DocumentHandlerFragment extends g5.SheetFragment {
    public static final int DEFAULT_EXPORT_TYPE = 0;
    /**
     * Used for the missing-file toast, while the URI and intent calls use the fragment's own
     * attached context.
     */
    public final Context context;
    /**
     * Assigned in onCreateView only after every required child view has been found.
     */
    public CourseDetailBinding binding;

    /**
     * The page being exported; every export branch draws or prints it directly.
     */
    public WebView webView;

    /**
     * Stem for output names: image exports add (1), (2) and so on when a name is taken, and PDFs
     * add a timestamp.
     */
    public String baseFileName = "My Resume";
    /**
     * This raw value goes through EnumOrdinals.ordinal, and the returned ordinal, not the raw
     * value, picks the export branch in onCreateView.
     */
    public int exportType = 1;

    public DocumentHandlerFragment(Context context) {
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setStyle runs before the superclass onCreate.
        setStyle(STYLE_NORMAL, 0);
        // Runs after setStyle so the style is in place when the superclass sets the sheet up.
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_document_handler, container, false);
        // Before each lookup, i is set to that view's ID, so the exception at the end can name the
        // first view that is missing.
        int i = R.id.aleart;
        if (((TextView) ViewFinder.findChildViewById(v, R.id.aleart)) != null) {
            i = R.id.btn_pay_or_ads;
            Button btnPayOrAds = (Button) ViewFinder.findChildViewById(v, R.id.btn_pay_or_ads);
            if (btnPayOrAds != null) {
                i = R.id.button_click_action;
                Button buttonClickAction = (Button) ViewFinder.findChildViewById(v, R.id.button_click_action);
                if (buttonClickAction != null) {
                    i = R.id.button_create;
                    Button createButton = (Button) ViewFinder.findChildViewById(v, R.id.button_create);
                    if (createButton != null) {
                        i = R.id.button_share;
                        Button buttonShare = (Button) ViewFinder.findChildViewById(v, R.id.button_share);
                        if (buttonShare != null) {
                            i = R.id.dialog_linear_layout;
                            LinearLayout dialogLinearLayout = (LinearLayout) ViewFinder.findChildViewById(v, R.id.dialog_linear_layout);
                            if (dialogLinearLayout != null) {
                                i = R.id.document_resume_name;
                                EditText documentResumeName = (EditText) ViewFinder.findChildViewById(v, R.id.document_resume_name);
                                if (documentResumeName != null) {
                                    i = R.id.download_type_tabe;
                                    TabLayout downloadTypeTabe = (TabLayout) ViewFinder.findChildViewById(v, R.id.download_type_tabe);
                                    if (downloadTypeTabe != null) {
                                        i = R.id.fix_color_list;
                                        LinearLayout fixColorList = (LinearLayout) ViewFinder.findChildViewById(v, R.id.fix_color_list);
                                        if (fixColorList != null) {
                                            i = R.id.image_show;
                                            ImageView imageShow = (ImageView) ViewFinder.findChildViewById(v, R.id.image_show);
                                            if (imageShow != null) {
                                                i = R.id.margins_switch;
                                                Switch marginsSwitch = (Switch) ViewFinder.findChildViewById(v, R.id.margins_switch);
                                                if (marginsSwitch != null) {
                                                    i = R.id.page_scale;
                                                    SeekBar pageScale = (SeekBar) ViewFinder.findChildViewById(v, R.id.page_scale);
                                                    if (pageScale != null) {
                                                        i = R.id.path_location;
                                                        TextView pathLocation = (TextView) ViewFinder.findChildViewById(v, R.id.path_location);
                                                        if (pathLocation != null) {
                                                            i = R.id.progress;
                                                            ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(v, R.id.progress);
                                                            if (progress != null) {
                                                                i = R.id.text_description;
                                                                TextView textDescription = (TextView) ViewFinder.findChildViewById(v, R.id.text_description);
                                                                if (textDescription != null) {
                                                                    i = R.id.textView7;
                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(v, R.id.textView7);
                                                                    if (textView7 != null) {
                                                                        i = R.id.view11;
                                                                        View view11 = ViewFinder.findChildViewById(v, R.id.view11);
                                                                        if (view11 != null) {
                                                                            i = R.id.view4;
                                                                            View view4 = ViewFinder.findChildViewById(v, R.id.view4);
                                                                            if (view4 != null) {

                                                                                // aleart is only checked for presence and is not
                                                                                // passed into the binding; the other seventeen views
                                                                                // are.
                                                                                binding = new CourseDetailBinding((CoordinatorLayout) v, btnPayOrAds, buttonClickAction, createButton, buttonShare, dialogLinearLayout, documentResumeName, downloadTypeTabe, fixColorList, imageShow, marginsSwitch, pageScale, pathLocation, progress, textDescription, textView7, view11, view4);


                                                                                // Cases 1 to 6 open the PDF, share the PDF, open the
                                                                                // PNG, share the PNG, open the JPEG and share the
                                                                                // JPEG. Each one dismisses the dialog afterwards (the
                                                                                // PDF ones once the file is written) and requires it
                                                                                // to be non-null. Any other ordinal exports nothing
                                                                                // and just shows the sheet.
                                                                                switch (EnumOrdinals.ordinal(exportType)) {
                                                                                    case 2:
                                                                                        // Only starts the PDF job, and the file is written
                                                                                        // and handled later in printToPdf's done callback.
                                                                                        printToPdf(webView, true);
                                                                                        break;
                                                                                    case 3:
                                                                                        // The image is written on the calling thread before
                                                                                        // openFile runs. If writing failed and the file was
                                                                                        // deleted, openFile shows the toast instead of
                                                                                        // launching a viewer.
                                                                                        openFile(savePngSnapshot(), "image/png");
                                                                                        Objects.requireNonNull(getDialog());
                                                                                        getDialog().dismiss();
                                                                                        break;
                                                                                    case 4:
                                                                                        // Sharing uses the wildcard image type, while
                                                                                        // opening names the exact format.
                                                                                        shareFile(savePngSnapshot(), "image/*");
                                                                                        Objects.requireNonNull(getDialog());
                                                                                        getDialog().dismiss();
                                                                                        break;
                                                                                    case 5:
                                                                                        openFile(saveJpegSnapshot(), "image/jpeg");
                                                                                        Objects.requireNonNull(getDialog());
                                                                                        getDialog().dismiss();
                                                                                        break;
                                                                                    case 6:
                                                                                        shareFile(saveJpegSnapshot(), "image/*");
                                                                                        Objects.requireNonNull(getDialog());
                                                                                        getDialog().dismiss();
                                                                                        break;
                                                                                    case 1:
                                                                                        printToPdf(webView, false);
                                                                                        break;
                                                                                    default:
                                                                                        break;
                                                                                }

                                                                                ((Button) binding.detailsField).setOnClickListener(new ClickDispatcher(8, DocumentHandlerFragment.this));


                                                                                CourseDetailBinding courseDetailBinding = binding;
                                                                                int variant = courseDetailBinding.variant;
                                                                                ViewGroup viewGroup = courseDetailBinding.rootView;
                                                                                CoordinatorLayout root;
                                                                                // Every binding variant has a CoordinatorLayout root
                                                                                switch (variant) {
                                                                                    case 0:
                                                                                        root = (CoordinatorLayout) viewGroup;
                                                                                        break;
                                                                                    default:
                                                                                        root = (CoordinatorLayout) viewGroup;
                                                                                        break;
                                                                                }
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's ID, and its resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    /**
     * Picks a name in Documents/DGCV that no existing file uses but does not create the file. It
     * tries baseFileName, then baseFileName + "(1)", "(2)" and so on, each joined with the
     * extension by ExecutorUtils.concat. Each candidate is rebuilt from baseFileName, so suffixes
     * do not stack: the third try is "My Resume(2)", not "My Resume(1)(2)".
     */
    public final File createOutputFile(String extension) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DGCV");

        if (!mediaStorageDir.exists()) {
            // A failed mkdirs is only logged, and the later FileOutputStream then fails with an
            // IOException that the save methods catch.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("TAG", "getFileLocation: no create found Document file 1245");
            }
        }
        String base = baseFileName;
        int count = 1;
        while (new File(mediaStorageDir, ExecutorUtils.concat(base, extension)).exists()) {
            base = baseFileName + "(" + count + ")";
            count++;
        }
        return new File(mediaStorageDir, ExecutorUtils.concat(base, extension));
    }

    // Open the file with an appropriate app
    public final void openFile(String filePath, String type) {
        final File file = new File(filePath);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URI is built before the existence check, and getUriForFile throws
        // IllegalArgumentException if the provider's configured paths do not cover this folder.
        final Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.bridalor.dgcv.provider", file);
        if (file.exists()) {
            intent.setDataAndType(fileUri, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags replaces the flags that addFlags set just above, leaving CLEAR_TOP and the
            // read grant that lets the viewer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Toast.makeText(context, "The file not exists!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders the WebView at its current width and height into an ARGB_8888 bitmap, writes it as
     * JPEG under a fresh name from createOutputFile, and returns that path. A view that has not
     * been laid out yet has zero size, and createBitmap then throws IllegalArgumentException.
     */
    public final String saveJpegSnapshot() {
        final File output = createOutputFile(".jpeg");

        Bitmap bitmap = Bitmap.createBitmap(
                webView.getWidth() + 0, webView.getHeight() + 0, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0, 0);
        // draw renders onto the canvas synchronously, so the bitmap holds the page before it is
        // compressed.
        webView.draw(canvas);
        try (FileOutputStream fos = new FileOutputStream(output)) {
            // JPEG at quality 100. An IOException is printed and the partial file is removed, and
            // the path is returned either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            output.delete();
        }
        return output.getPath();
    }

    /**
     * Starts an A4 PDF print of the WebView at 600 dpi with zero margins into Documents/DGCV and
     * returns the target path at once, before the file exists. The same path is later handed to
     * the done callback for opening or sharing.
     */
    public final String printToPdf(final WebView webView, final boolean share) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DGCV");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("TAG", "getFileLocation: no create found Document file 1245");
            }
        }
        // The job name given to the print adapter is the app name followed by " Document".
        String defaultJobName = getString(R.string.app_name) + " Document";
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        builder.setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600));
        builder.setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0));

        PrintAttributes attributes = builder.build();

        PdfPrinter pdfMediaHandler = new PdfPrinter(attributes);
        webView.setPadding(0, 0, 0, 0);
        // The millisecond timestamp keeps PDF names apart, so createOutputFile's numbering is not
        // used here.
        String fileName = baseFileName + "_" + System.currentTimeMillis() + ".pdf";
        final String path = mediaStorageDir.getPath() + "/" + fileName;
        // Layout and writing finish later; only then is the file shared or opened and the sheet
        // closed. That reads the field dialog, not getDialog(), which is null once the sheet has
        // been dismissed in the meantime.
        pdfMediaHandler.done = () -> {
            if (share) shareFile(path, "application/pdf"); else openFile(path, "application/pdf");
            Objects.requireNonNull(dialog).dismiss();
        };
        // onLayout is called directly with the same attributes as both old and new, with no
        // cancellation signal and no extras. PdfLayoutCallback gets the printer, the adapter, the
        // folder and the file name to act on the layout result.
        final PrintDocumentAdapter writer = webView.createPrintDocumentAdapter(defaultJobName);
        writer.onLayout(attributes, attributes, null,
                new PdfLayoutCallback(pdfMediaHandler, writer, mediaStorageDir, fileName), null);

        return path;
    }

    /**
     * Follows the same steps as saveJpegSnapshot but writes PNG under a ".png" name.
     */
    public final String savePngSnapshot() {
        final File output = createOutputFile(".png");
        Bitmap bitmap = Bitmap.createBitmap(
                webView.getWidth() + 0, webView.getHeight() + 0, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0, 0);
        webView.draw(canvas);
        try (FileOutputStream fos = new FileOutputStream(output)) {
            // PNG is lossless and ignores the quality value. An IOException is printed and the
            // partial file is removed, and the path is still returned.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            output.delete();
        }
        return output.getPath();
    }

    /**
     * Sends the file through a chooser as an EXTRA_STREAM content URI with the given MIME type. It
     * uses getContext(), which returns null once the fragment is detached, whereas openFile's
     * requireContext() throws in that case.
     */
    public final void shareFile(String filePath, String type) {
        final File file = new File(filePath);
        final Uri fileUri = FileProvider.getUriForFile(getContext(), "com.bridalor.dgcv.provider", file);

        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(Intent.createChooser(shareIntent, "Share file by DGCV"));
    }
}
