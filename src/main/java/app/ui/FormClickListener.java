/*
 * Handles clicks for several form screens from one class, with action choosing which fragment type
 * owner is cast to and what target holds. Actions 0 to 5 work on an IconListFragment row, 6 to 13
 * on a ResumeSectionFragment, 14 on a ProfileFragment row, and any other value on a JobFragment,
 * which opens ResumeViewActivity. The constructor caller must pair action with matching owner and
 * target types, since every branch casts without checks and a mismatch throws ClassCastException
 * at click time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.resume2.ResumeSectionFragment;
import ads.render.AdRenderer;
import holder.RowHolder;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;
import com.bridalor.dgcv.UI.Fragment.ItemPage.Cv.ProfileFragment;
import ui.home.JobFragment;

import java.util.Objects;

public final class FormClickListener implements View.OnClickListener
{

    /**
     * Any value outside 0 to 14 reaches the default branch.
     */
    public final int action;
    public final Fragment owner;
    /**
     * Holds a RowHolder for actions 0 to 5, 7, 9, 11, 13 and 14, an AdRenderer for 6, 8, 10 and
     * 12, and a layout id String for the default branch.
     */
    public final java.lang.Object target;
    /**
     * Used as the save key in cases 0 to 5, the field name in cases 6 to 14, and an intent extra
     * in the default branch.
     */
    public final java.lang.String tag;

    public FormClickListener(Fragment owner, java.lang.Object target, java.lang.String tag, int action)
    {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.tag = tag;
    }

    /**
     * Fixes action at 15, which has no case, so clicks always take the default branch; note that
     * the tag comes before the target here, while the first constructor takes them the other way
     * round.
     */
    public FormClickListener(JobFragment job, java.lang.String tag, java.lang.String target)
    {
        this.action = 15;
        this.owner = job;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onClick(View view)
    {
        // The action index selects the screen and the view this listener was created for
        switch (action)
        {
            // Cases 0 to 5 hide the row and store an empty value under tag. Case 0 hides
            // rootFrame, as cases 1 to 5 do.
            case 0:
            {
                IconListFragment fragment = (IconListFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.saveValue("", tag);
                break;
            }
            case 1:
            {
                IconListFragment fragment = (IconListFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.saveValue("", tag);
                break;
            }
            case 2:
            {
                IconListFragment fragment = (IconListFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.saveValue("", tag);
                break;
            }
            case 3:
            {
                IconListFragment fragment = (IconListFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.saveValue("", tag);
                break;
            }
            case 4:
            {
                IconListFragment fragment = (IconListFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.saveValue("", tag);
                break;
            }
            case 5:
            {
                IconListFragment fragment = (IconListFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.saveValue("", tag);
                break;
            }
            case 6:
            {
                // Cases 6, 8, 10 and 12 share this body. The field leaves the container, a collapsed
                // label takes its place under tag, and the inputs are gathered again.
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                // The AdRenderer's frame is removed from binding.o, the LinearLayout that holds
                // the section's fields.
                AdRenderer item = (AdRenderer) target;
                ((LinearLayout) fragment.binding.o).removeView(item.getFrameLayout());
                // Label first, gathering second, so collectInputs sees the container after both
                // the removal and the new label.
                fragment.addCollapsedField(tag);
                fragment.collectInputs();
                break;
            }
            case 7:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                // Cases 7, 9, 11 and 13 hide the label and add the field under tag, empty and
                // expanded (true as the third argument).
                fragment.addField("", tag, true);
                break;
            }
            case 8:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                AdRenderer item = (AdRenderer) target;
                ((LinearLayout) fragment.binding.o).removeView(item.getFrameLayout());
                fragment.addCollapsedField(tag);
                fragment.collectInputs();
                break;
            }
            case 9:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.addField("", tag, true);
                break;
            }
            case 10:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                AdRenderer item = (AdRenderer) target;
                ((LinearLayout) fragment.binding.o).removeView(item.getFrameLayout());
                fragment.addCollapsedField(tag);
                fragment.collectInputs();
                break;
            }
            case 11:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.addField("", tag, true);
                break;
            }
            case 12:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                AdRenderer item = (AdRenderer) target;
                ((LinearLayout) fragment.binding.o).removeView(item.getFrameLayout());
                fragment.addCollapsedField(tag);
                fragment.collectInputs();
                break;
            }
            case 13:
            {
                ResumeSectionFragment fragment = (ResumeSectionFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                fragment.addField("", tag, true);
                break;
            }
            case 14:
            {
                ProfileFragment fragment = (ProfileFragment) owner;
                RowHolder row = (RowHolder) target;
                ((FrameLayout) row.rootFrame).setVisibility(View.GONE);
                // Separate ifs, not else-if, compare the tag with five fixed strings; a tag that
                // matches none only hides the row. Objects.equals returns false for a null tag, so
                // no call is made then. For example, tag "Nationality" leads to
                // addProfileField(profile.nationality, "Nationality", "India", false), passing the
                // profile's current value, the tag, a fixed text and false.
                if (Objects.equals(tag, "Carrier Objective"))
                {
                    // The tag spelled "Carrier Objective" maps to the careerObjective field, so
                    // the string has to stay exactly as written for this branch to run.
                    fragment.addProfileField(fragment.profile.careerObjective, tag, "Carrier Objective", false);
                }
                if (Objects.equals(tag, "Nationality"))
                {
                    fragment.addProfileField(fragment.profile.nationality, tag, "India", false);
                }
                if (Objects.equals(tag, "MaritalStatus"))
                {
                    fragment.addProfileField(fragment.profile.maritalStatus, tag, "UnMarit", false);
                }
                if (Objects.equals(tag, "Gender"))
                {
                    fragment.addProfileField(fragment.profile.gender, tag, "Male", false);
                }
                if (Objects.equals(tag, "Birth Date"))
                {
                    fragment.addProfileField(fragment.profile.birthDate, tag, "DD-MM-YYYY", false);
                }
                break;
            }
            default:
            {
                // Target must be a String here, or the cast throws ClassCastException.
                Fragment fragment = (JobFragment) owner;
                String layoutId = (String) target;
                // Uses the fragment's context, so the click has to come while the fragment is
                // attached.
                Intent intent = new Intent(fragment.getContext(), ResumeViewActivity.class);
                // The extra keys are matched by exact spelling, so they must stay as written for
                // whatever reads them.
                intent.putExtra("resum send eid", tag);
                intent.putExtra("layout id", layoutId);
                fragment.startActivity(intent);
            }
        }
    }
}
