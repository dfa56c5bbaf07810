/*
 * Finishes a list row once its preview image load completes, filling either a LayoutViewHolder
 * (kind 0) or a ResumeItemViewHolder (any other kind) from the holder and item given at
 * construction. A null bitmap means a default drawable picked by the item's textColor; a loaded
 * bitmap is recompressed to JPEG and decoded again before display. Either way the image ends
 * visible and the progress bar hidden.
 */
package app.resumelist;

import android.view.View;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.BitmapCallback;
import app.resume.DocumentSettings;

import com.bridalor.dgcv.R;

import java.io.ByteArrayOutputStream;

public final class ImageLoadCallback implements BitmapCallback {

    /**
     * 0 casts holder to LayoutViewHolder and anything else to ResumeItemViewHolder; LayoutAdapter
     * passes 0 or 1 to match its mode.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Its textColor must be non-null, since equals is called on it whenever the bitmap is null.
     */
    public final DocumentSettings item;

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Holds the drawable id each null-bitmap branch applies; it is set right before use.
        int defaultDrawable;
        switch (kind) {
            // Row built by LayoutAdapter in mode 0 from item_layout.
            case 0:
                RecyclerView.ViewHolder viewHolder = holder;
                DocumentSettings layout = item;
                LayoutViewHolder vh = (LayoutViewHolder) viewHolder;
                if (bitmap == null) {
                    // Type to drawable in this branch: RESUME to def_layout_resume, CV to def_cv,
                    // COVER_LATTER to def_cover_latter, BIO_DATA to def_biodata, anything else to
                    // placeholder.
                    if (layout.textColor.equals("RESUME")) {
                        ImageView imageView = vh.imageView;
                        defaultDrawable = R.drawable.def_layout_resume;
                        imageView.setImageResource(defaultDrawable);
                    } else if (layout.textColor.equals("CV")) {
                        ImageView imageView2 = vh.imageView;
                        defaultDrawable = R.drawable.def_cv;
                        imageView2.setImageResource(defaultDrawable);
                    } else if (!layout.textColor.equals("COVER_LATTER")) {
                        if (layout.textColor.equals("BIO_DATA")) {
                            ImageView imageView3 = vh.imageView;
                            defaultDrawable = R.drawable.def_biodata;
                            imageView3.setImageResource(defaultDrawable);
                        } else {
                            ImageView imageView4 = vh.imageView;
                            defaultDrawable = R.drawable.placeholder;
                            imageView4.setImageResource(defaultDrawable);
                        }
                    } else {
                        ImageView imageView5 = vh.imageView;
                        defaultDrawable = R.drawable.def_cover_latter;
                        imageView5.setImageResource(defaultDrawable);
                    }
                } else {
                    // Re-encode as a low-quality JPEG before showing the preview.
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    opt.inSampleSize = 1;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 30 of 100 drops detail; the view shows the copy decoded from these
                    // bytes, not the original bitmap.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                    byte[] byteArray = baos.toByteArray();
                    vh.imageView.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                }
                // Both paths end with the image visible and the spinner gone.
                LayoutViewHolder vh2 = (LayoutViewHolder) viewHolder;
                vh2.imageView.setVisibility(View.VISIBLE);
                vh2.progressBar.setVisibility(View.GONE);
                break;
            // Row built by LayoutAdapter in any other mode from item_resume_layout.
            default:
                RecyclerView.ViewHolder viewHolder2 = holder;
                DocumentSettings document = item;
                ResumeItemViewHolder vh3 = (ResumeItemViewHolder) viewHolder2;
                // CV, RESUME, COVER_LATTER and BIO_DATA have defaults here; any other type with no
                // bitmap shows the placeholder, and the spinner is hidden.
                if (bitmap == null) {
                    // Unlike kind 0, CV maps to R.drawable.resume here rather than def_cv.
                    if (document.textColor.equals("CV")) {
                        ImageView imageView6 = vh3.imageView;
                        defaultDrawable = R.drawable.resume;
                        imageView6.setImageResource(defaultDrawable);
                        ((ResumeItemViewHolder) viewHolder2).imageView.setVisibility(View.VISIBLE);
                    } else if (document.textColor.equals("RESUME")) {
                        ImageView imageView7 = vh3.imageView;
                        defaultDrawable = R.drawable.def_layout_resume;
                        imageView7.setImageResource(defaultDrawable);
                        ((ResumeItemViewHolder) viewHolder2).imageView.setVisibility(View.VISIBLE);
                    } else if (document.textColor.equals("COVER_LATTER")) {
                        ImageView imageView8 = vh3.imageView;
                        defaultDrawable = R.drawable.def_cover_latter;
                        imageView8.setImageResource(defaultDrawable);
                        ((ResumeItemViewHolder) viewHolder2).imageView.setVisibility(View.VISIBLE);
                    } else if (document.textColor.equals("BIO_DATA")) {
                        vh3.imageView.setImageResource(R.drawable.def_biodata);
                        vh3.imageView.setVisibility(View.VISIBLE);
                    } else {
                        vh3.imageView.setImageResource(R.drawable.placeholder);
                        vh3.imageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    BitmapFactory.Options bitmapOptions2 = new BitmapFactory.Options();
                    bitmapOptions2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmapOptions2.inSampleSize = 1;
                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                    // Same JPEG quality 30 round trip as in kind 0.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream2);
                    byte[] bitmapData = byteArrayOutputStream2.toByteArray();
                    vh3.imageView.setImageBitmap(BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length));
                    ((ResumeItemViewHolder) viewHolder2).imageView.setVisibility(View.VISIBLE);
                }
                ((ResumeItemViewHolder) viewHolder2).progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * holder's runtime class must match kind, or the cast in onBitmapLoaded fails.
     */
    public ImageLoadCallback(RecyclerView.ViewHolder holder, DocumentSettings item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }
}
