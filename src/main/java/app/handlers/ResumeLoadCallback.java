/*
 * Turns a JSON array of layout descriptors, delivered as text to onResponse, into DocumentSettings
 * objects and shows them on one of two screens chosen by kind. Kind 0 refills MoreLayoutActivity's
 * single list, kind 1 ignores the response, and any other value sorts the entries into the five
 * section lists of HomeFragment. Field names are read from string resources except the literal
 * "Beta" key, and entries whose Beta is 1 are dropped. target must match the kind, or the cast
 * throws ClassCastException.
 */
package app.handlers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.fileloader.LayoutCallback;
import app.resume.DocumentSettings;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.MoreLayoutActivity;
import ui.home.HomeFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeLoadCallback implements LayoutCallback {
    public final int kind;
    public final Object target;

    public ResumeLoadCallback(int kind, Object obj){
        this.kind = kind;
        this.target = obj;
    }
    /**
     * A null payload leaves the existing lists untouched. For kind 0 the progress bar then stays
     * visible. For the home screen the loading indicator is hidden on every path; a JSON error
     * leaves the section lists untouched.
     */
    @Override
    public final void onResponse(String data){
    int kind = this.kind;
    Object target = this.target;
    
    switch (kind) 
        {
    case 0:
        if (data != null) {
            MoreLayoutActivity moreLayoutActivity = (MoreLayoutActivity) target;
            // Clearing happens before the context check. With a null application context the list
            // ends up empty, the adapter is not notified and the progress bar stays visible.
            moreLayoutActivity.layoutItems.clear();
            if (moreLayoutActivity.getApplicationContext() != null) {
                try {
                    // JSONArray throws JSONException when data is not an array, so the list stays
                    // empty but the progress bar is still hidden below.
                    JSONArray jsonarray = new JSONArray(data);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        // Every key name comes from a string resource, and getString throws
                        // JSONException when a key is missing, ending the loop at that entry.
                        String _id = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.lay_id));
                        String ima_link = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.ima_link));
                        String lay_link = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.lay_link));
                        String lay_typ = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.lay_typ));
                        String tit = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.tit));
                        String desc = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.desc));
                        // ver is read as a double and narrowed to float for
                        // DocumentSettings.version.
                        double ver = jsonobject.getDouble(moreLayoutActivity.getResources().getString(R.string.ver));
                        String prim_lay = jsonobject.getString(moreLayoutActivity.getResources().getString(R.string.prim_lay));
                        // Beta is the one key not taken from resources; an entry lacking it stops
                        // the loop like any other missing field.
                        int Beta = jsonobject.getInt("Beta");

                        // prim_lay arrives as a string, and Integer.parseInt turns it into the
                        // last constructor argument. A non-numeric value throws
                        // NumberFormatException, which the JSONException handler does not catch,
                        // so it leaves onResponse.
                        DocumentSettings documentSettings = new DocumentSettings(_id , tit , lay_link , ima_link ,desc , Integer.parseInt(prim_lay));
                        documentSettings.flags = 0;
                        // textColor receives the layout type string, which the home branch later
                        // switches on to pick a section.
                        documentSettings.textColor = lay_typ;
                        documentSettings.state = 0;
                        documentSettings.version = (float) ver;
                        // Only a Beta of exactly 1 is excluded; 0, 2 or any other number keeps the
                        // entry.
                        if(Beta != 1){
                            moreLayoutActivity.layoutItems.add(documentSettings);
                        }


                    }
                } catch (JSONException e) {
                    // Malformed JSON stops parsing; entries read so far are kept and the
                    // visibility updates below still run.
                    e.printStackTrace();
                }
                // The progress bar is hidden and the adapter refreshed either way. The list is
                // shown only if at least one non-beta entry survived.
                ((ProgressBar) moreLayoutActivity.binding.progressBar).setVisibility(View.GONE);
                moreLayoutActivity.adapter.notifyDataSetChanged();
                if (moreLayoutActivity.layoutItems.size() > 0) {
                    ((RecyclerView) moreLayoutActivity.binding.layoutRecyclerView).setVisibility(View.VISIBLE);
                }
            }
        }
        return;
    case 1:
        // Kind 1 ignores the payload and touches no view.
        return;
    default:
       if (data != null) {
           HomeFragment homeFragment = (HomeFragment) target;
           int DEFAULT_VALUE = HomeFragment.DEFAULT_VALUE;
           homeFragment.getClass();
           // Entries collect in a local list, so, unlike kind 0, the fragment's lists are cleared
           // only after the whole array has parsed.
           final ArrayList<DocumentSettings> LayoutItem = new ArrayList<>();
           // Parsing is skipped when getContext() returns null, since every key lookup goes
           // through it.
           if (homeFragment.getContext() != null) {
               try {
                   // As in kind 0, a non-numeric prim_lay throws NumberFormatException out of
                   // onResponse, which also skips the final loader hide.
                   JSONArray jsonarray = new JSONArray(data);
                   for (int i = 0; i < jsonarray.length(); i++) {
                       JSONObject jsonobject = jsonarray.getJSONObject(i);
                       String _id = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.lay_id));
                       String ima_link = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.ima_link));
                       String lay_link = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.lay_link));
                       String lay_typ = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.lay_typ));
                       String tit = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.tit));
                       String desc = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.desc));
                       double ver = jsonobject.getDouble(homeFragment.getContext().getResources().getString(R.string.ver));
                       String prim_lay = jsonobject.getString(homeFragment.getContext().getResources().getString(R.string.prim_lay));
                       int Beta = jsonobject.getInt("Beta");
                       DocumentSettings documentSettings = new DocumentSettings(_id, tit, lay_link, ima_link, desc, Integer.parseInt(prim_lay));
                       documentSettings.flags = 0;
                       documentSettings.textColor = lay_typ;
                       documentSettings.state = 0;
                       documentSettings.version = (float) ver;

                       if (Beta != 1) {
                           LayoutItem.add(documentSettings);
                       }
                   }
               } catch (JSONException e) {
                   // The stack trace is the only report of the error; no message reaches the user.
                   e.printStackTrace();
                   // A JSON error hides the loader and returns before the clears below, keeping
                   // whatever the sections showed from an earlier response.
                   homeFragment.homeBinding.loadingProgress.setVisibility(View.GONE);
                   return;
               }
               // The fragment's five lists are emptied in place rather than replaced, then
               // refilled from LayoutItem.
               ArrayList<DocumentSettings> CvLayoutItem = homeFragment.cvItems;
               CvLayoutItem.clear();
               ArrayList<DocumentSettings> ResumeLayoutItem = homeFragment.resumeItems;
               ResumeLayoutItem.clear();
               ArrayList<DocumentSettings> BioDataLayoutItem = homeFragment.bioDataItems;
               BioDataLayoutItem.clear();
               ArrayList<DocumentSettings> RankCertificateLayoutItem = homeFragment.rankItems;
               RankCertificateLayoutItem.clear();
               ArrayList<DocumentSettings> CoverLayoutItem = homeFragment.coverLetterItems;
               CoverLayoutItem.clear();

               // With nine or more layouts the first nine fill bioDataItems (the numbered rank list); the rest are sorted by type, at most eight each.
               for (int i = 0; i < LayoutItem.size(); i++) {
                   // The test is on the total count, not the index. With 12 items, items 0–8 go to
                   // bioDataItems whatever their type, and 9–11 are routed by type. With 8
                   // items, bioDataItems stays empty.
                   if (LayoutItem.size() >= 9) {
                       if (BioDataLayoutItem.size() < 9) {
                           BioDataLayoutItem.add(LayoutItem.get(i));
                       } else {
                           switch (LayoutItem.get(i).textColor) {
                               // BIO_DATA entries land in rankItems (shown in the bio-data section). Types other than
                               // these four exact strings are dropped, and a null textColor
                               // throws in the switch.
                               case "CV":
                                   // Each type list is capped at eight. For example, with 20 CV
                                   // entries in a 20-item response, nine go to bioDataItems, the
                                   // next eight to cvItems, and the last three are dropped.
                                   if (CvLayoutItem.size() < 8) {
                                       CvLayoutItem.add(LayoutItem.get(i));
                                   }
                                   break;
                               case "BIO_DATA":
                                   if (RankCertificateLayoutItem.size() < 8) {
                                       RankCertificateLayoutItem.add(LayoutItem.get(i));
                                   }
                                   break;
                               case "RESUME":
                                   if (ResumeLayoutItem.size() < 8) {
                                       ResumeLayoutItem.add(LayoutItem.get(i));
                                   }
                                   break;
                               // Matching is exact and case-sensitive, so the type string must
                               // equal "COVER_LATTER" as written.
                               case "COVER_LATTER":
                                   if (CoverLayoutItem.size() < 8) {
                                       CoverLayoutItem.add(LayoutItem.get(i));
                                   }
                                   break;
                           }
                       }
                   } else {
                       // This branch never adds to bioDataItems, so rankSection is not made
                       // visible for a response of eight or fewer items.
                       switch (LayoutItem.get(i).textColor) {
                           case "CV":
                               if (CvLayoutItem.size() < 8) {
                                   CvLayoutItem.add(LayoutItem.get(i));
                               }
                               break;
                           case "BIO_DATA":
                               if (RankCertificateLayoutItem.size() < 8) {
                                   RankCertificateLayoutItem.add(LayoutItem.get(i));
                               }
                               break;
                           case "RESUME":
                               if (ResumeLayoutItem.size() < 8) {
                                   ResumeLayoutItem.add(LayoutItem.get(i));
                               }
                               break;
                           case "COVER_LATTER":
                               if (CoverLayoutItem.size() < 8) {
                                   CoverLayoutItem.add(LayoutItem.get(i));
                               }
                               break;
                       }
                   }
               }
               // Each notify is followed by a visibility check on the matching list: bioDataItems
               // controls rankSection, and rankItems controls bioDataSection.
               homeFragment.bioDataAdapter.notifyDataSetChanged();
               // Sections are only ever made visible here, never hidden, so a section shown after
               // an earlier response stays visible even if its list is now empty.
               if (BioDataLayoutItem.size() > 0) {
                   homeFragment.homeBinding.rankSection.setVisibility(View.VISIBLE);
               }
               homeFragment.cvAdapter.notifyDataSetChanged();
               if (CvLayoutItem.size() > 0) {
                   homeFragment.homeBinding.cvSection.setVisibility(View.VISIBLE);
               }
               homeFragment.resumeAdapter.notifyDataSetChanged();
               if (ResumeLayoutItem.size() > 0) {
                   homeFragment.homeBinding.resumeSection.setVisibility(View.VISIBLE);
               }
               homeFragment.rankAdapter.notifyDataSetChanged();
               if (RankCertificateLayoutItem.size() > 0) {
                   homeFragment.homeBinding.bioDataSection.setVisibility(View.VISIBLE);
               }
               homeFragment.coverLetterAdapter.notifyDataSetChanged();
               if (CoverLayoutItem.size() > 0) {
                   homeFragment.homeBinding.coverSection.setVisibility(View.VISIBLE);
               }
           }
       }
       ((HomeFragment) target).homeBinding.loadingProgress.setVisibility(View.GONE);
       return;
    }
    }
}
