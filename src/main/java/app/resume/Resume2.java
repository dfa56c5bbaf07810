/*
 * Holds one document of a given type plus three section objects, and its setters keep shared
 * fields in step. setEmail, setAddress, setJobTitle and setName write the value here and into
 * matching fields of education, photoSection and profileSection; setJobTitle also writes it to
 * exporter. toJson picks one of those objects, or the exporter, by type and returns its JSON.
 * getTypeIcon and getTypeLabel map the same type strings to a drawable and a display string.
 */
package app.resume;

import android.content.res.Resources;

import com.bridalor.dgcv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Resume2 {
    public int id, pageCount;
    public String address;

    public String email;
    public String jobTitle;
    public String name;
    public String phone;
    public final ArrayList sections = new ArrayList<>();
    public String summary;
    public int count;
    public int fontSize;
    public int textSize;
    public ResumeData education = new ResumeData();
    public Resume photoSection = new Resume();
    public CoverLetterData profileSection = new CoverLetterData();
    /**
     * Recognised values are "RESUME", "CV", "BIO_DATA", "COVER_LATTER" and "RESIGNATION"; the
     * default makes toJson delegate to exporter.
     */
    public String type = "RESUME";
    
    public ResumeExporter exporter = new ResumeExporter();
    
    public final ResumeData getEducation() {
        return this.education;
    }
    
    public final CoverLetterData getProfileSection() {
        return this.profileSection;
    }
    
    public final Resume getPhotoSection() {
        return this.photoSection;
    }
    
    /**
     * Besides email, the value goes into modifyDate on education and profileSection and into date
     * on photoSection.
     */
    public final void setEmail(String str) {
        this.email = str;
        this.education.modifyDate = str;
        this.photoSection.date = str;
        this.profileSection.modifyDate = str;
    }
    
    public final String getAddress() {
        return this.address;
    }
    
    /**
     * The address value is also stored as the layout field of all three sections.
     */
    public final void setAddress(String str) {
        this.address = str;
        this.education.layout = str;
        this.photoSection.layout = str;
        this.profileSection.layout = str;
    }
    
    /**
     * After this call, jobTitle, exporter.objective and the mainId field of all three section
     * objects hold str.
     */
    public final void setJobTitle(String str) {
        this.jobTitle = str;
        this.education.mainId = str;
        this.exporter.objective = str;
        this.photoSection.mainId = str;
        this.profileSection.mainId = str;
    }
    
    /**
     * Writes name on education and profileSection but resumeName on photoSection; exporter is not
     * touched.
     */
    public final void setName(String str) {
        this.name = str;
        this.education.name = str;
        this.photoSection.resumeName = str;
        this.profileSection.name = str;
    }
    
    /**
     * A null type throws NullPointerException from the string switch. "RESIGNATION" or any
     * unlisted type yields an empty JSONObject, and a JSONException from a delegate is wrapped in
     * RuntimeException.
     */
    public final JSONObject toJson(Resources resources) {
       try{
        String typeName = this.type;
        switch (typeName) {
            case "CV":
                return this.photoSection.toJson(resources);
            case "RESUME":
                return this.exporter.toJson(resources);
            case "BIO_DATA":
                return education.toJson(resources);
            case "COVER_LATTER":
                return profileSection.toJson(resources);
        }
        return new JSONObject();
    }catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Null, "" and unlisted types all fall back to the project icon; "RESUME" and "CV" share one
     * icon.
     */
    public final int getTypeIcon() {
        String str = this.type;
        return str == null ? R.drawable.ic_project_24
                : str.equals("") ? R.drawable.ic_project_24
                : (str.equals("RESUME") || str.equals("CV")) ? R.drawable.portfolio
                : str.equals("COVER_LATTER") ? R.drawable.cover_letter
                : str.equals("RESIGNATION") ? R.drawable.letter
                : str.equals("BIO_DATA") ? R.drawable.icon_job_24
                : R.drawable.ic_project_24;
    }
    
    /**
     * Null, "" and unknown types give the literal text "null" rather than a null reference; known
     * types resolve through string resources.
     */
    public static String getTypeLabel(Resources resources, String str ) {
        if (str == null) {
            return "null";
        }
        if (str.equals("")) {
            return "null";
        }
        return str.equals("RESUME") ? resources.getString(R.string.resume)
                : str.equals("CV") ? resources.getString(R.string.curriculum_vitae)
                : str.equals("COVER_LATTER") ? resources.getString(R.string.cover_latter)
                : str.equals("RESIGNATION") ? resources.getString(R.string.resignation)
                : str.equals("BIO_DATA") ? resources.getString(R.string.bio_data)
                : "null";
    }
    
    public final ResumeExporter getExporter() {
        return this.exporter;
    }
}
