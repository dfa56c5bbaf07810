/*
 * Collects every section of a resume and serialises it to one nested JSONObject: profile,
 * education, achievements, certifications, experience, interests, languages, skills, photo,
 * signature, projects, references, additional details, theme settings and section titles. toJson
 * first builds myResumeJson and wraps it under the MyResume key. It then builds the sections in a
 * fixed order, passing each section's object to zx0.u with a string resource id and myResumeJson
 * to obtain the next one. Every JSON key is read from string resources, so the output keys follow
 * those resources.
 */
package app.resume;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.n50;
import com.google.android.gms.internal.ads.PhotoItem;
import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ResumeExporter {


    public final ArrayList<ThemeSetting> settings;
    public ArrayList<Project> projects;
    public ArrayList<Reference> references;
    public Profile profile;
    public ArrayList<SectionItem> skills;
    
    public n50 profileTitles;
   

    public ArrayList<RunnerProfile> achievements;
    public ArrayList<Certification> certifications;
    public ArrayList<Experience> experiences;
    public ArrayList<Interest> interests;
    public ArrayList<Language> languages;
    public ArrayList<Education> educationList;
    public ArrayList careerObjectives;
    public ArrayList<PersonName> additionalDetails;


    /**
     * Written by Resume2.setJobTitle and emitted as the MainId value of the wrapper object.
     */
    public String objective;

    /**
     * Every list starts empty and profile starts with blank strings, so toJson on a fresh exporter
     * runs each loop zero times. photo and signature are built with arguments 0 and 1.
     */
    public ResumeExporter(){
        this.settings = new ArrayList<>();
        this.achievements = new ArrayList<RunnerProfile>();
         this.additionalDetails = new ArrayList<PersonName>();
         this.careerObjectives = new ArrayList<>();
         this.certifications = new ArrayList<Certification>();
         this.educationList = new ArrayList<Education>();
        this.experiences = new ArrayList<Experience>();
        this.interests = new ArrayList<Interest>();
        this.languages= new ArrayList<Language>();
        this.photo = new PhotoItem(0);
        this.signature = new PhotoItem(1);
        this.profile = new Profile();
        this.projects = new ArrayList<>();
        this.references = new ArrayList<>();
        this.skills = new ArrayList<>();
        this.profileTitles = new n50();

    }

    public PhotoItem photo;
    public PhotoItem signature;



    /**
     * Order matters, because each zx0.u call takes the object of the section just built; moving a
     * block changes which object later sections receive. The method returns resumeJson, whose only
     * entry is myResumeJson. The method itself puts MyAdditionalDetails, MySetting and the titles
     * object straight into myResumeJson.
     */
    public final JSONObject toJson(Resources res) {
        try{
            JSONObject resumeJson = new JSONObject();
            JSONObject myResumeJson = new JSONObject();

            myResumeJson.put(res.getString(R.string.Id), 0);
            // org.json drops a key whose value is null, so name and modify_date do not appear; Id
            // and online are both 0.
            myResumeJson.put(res.getString(R.string.name), null);
            myResumeJson.put(res.getString(R.string.MainId), this.objective);
            myResumeJson.put(res.getString(R.string.Layout), "DEFAULT");
            myResumeJson.put(res.getString(R.string.modify_date), null);
            myResumeJson.put(res.getString(R.string.online), 0);
            resumeJson.put(res.getString(R.string.MyResume), myResumeJson);

            // Copies the thirteen profile string fields as they are; with a default Profile each
            // value is "", not null.
            JSONObject profileJson = new JSONObject();
            profileJson.put(res.getString(R.string.profile_FirstName), profile.firstName);
            profileJson.put(res.getString(R.string.profile_LastName), profile.lastName);
            profileJson.put(res.getString(R.string.profile_BirthDate), profile.birthDate);
            profileJson.put(res.getString(R.string.profile_Gender), profile.gender);
            profileJson.put(res.getString(R.string.profile_Nationality), profile.nationality);
            profileJson.put(res.getString(R.string.profile_Email), profile.email);
            profileJson.put(res.getString(R.string.profile_Phone), profile.phone);
            profileJson.put(res.getString(R.string.profile_MaritalStatus), profile.maritalStatus);
            profileJson.put(res.getString(R.string.profile_Profession), profile.profession);
            profileJson.put(res.getString(R.string.profile_Address), profile.address);
            profileJson.put(res.getString(R.string.profile_Designation), profile.designation);
            profileJson.put(res.getString(R.string.profile_CarrierObjective), profile.careerObjective);
            profileJson.put(res.getString(R.string.profile_Summary), profile.summary);

            // The profile object goes in with the MyProfile resource id. The returned object is
            // what the education loop's update call receives.
            JSONObject educationJson = zx0.u(res, R.string.MyProfile, myResumeJson, profileJson);

            Education education;
            JSONObject educationItem;
            // Each pass fills course, school and period fields in the body. The update expression
            // then calls zx0.j with the marks key and value, the index, educationJson and the
            // item, and i takes its return value, so the loop's progress depends on that return.
            for (int i = 0; i < this.educationList.size(); i = zx0.j(educationItem, res.getString(R.string.MyEducation_Marks), education.marks, i, educationJson, educationItem, i, 1)) {
                education = this.educationList.get(i);
                educationItem = new JSONObject();
                educationItem.put(res.getString(R.string.MyEducation_Course), education.course);
                educationItem.put(res.getString(R.string.MyEducation_SchoolName), education.school);
                educationItem.put(res.getString(R.string.MyEducation_PeriodStart), education.periodStart);
                educationItem.put(res.getString(R.string.MyEducation_PeriodEnd), education.periodEnd);
            }

            JSONObject achievementJson = zx0.u(res, R.string.MyEducation, myResumeJson, educationJson);
            RunnerProfile runnerProfile;
            JSONObject achievementItem;
            // Same pattern as education: title is put in the body, and the description key and
            // value go to the update call.
            for (int i = 0; i < this.achievements.size(); i = zx0.j(achievementItem, res.getString(R.string.MyAchievement_Description), runnerProfile.description, i, achievementJson, achievementItem, i, 1)) {
                runnerProfile = this.achievements.get(i);
                achievementItem = new JSONObject();
                achievementItem.put(res.getString(R.string.MyAchievement_Title), runnerProfile.title);
            }
            JSONObject careerJson = zx0.u(res, R.string.MyAchievement, myResumeJson, achievementJson);


            // A non-empty career objective list ends in a NullPointerException
            if (careerObjectives.size() > 0) {
                zx0.z(careerObjectives.get(0));
                new JSONObject();
                res.getString(R.string.MyCareerObjective);
                throw null;
            }

            JSONObject certificationJson = zx0.u(res, R.string.MyCareerObjective, myResumeJson, careerJson);


            Certification certification;
            JSONObject certificationItem;
            // Name and issuing organisation are put in the body; the issuing date is passed with
            // its key to the update call.
            for (int i = 0; i < this.certifications.size(); i = zx0.j(certificationItem, res.getString(R.string.MyCert_IssuingDate), certification.date, i, certificationJson, certificationItem, i, 1)) {
                certification = this.certifications.get(i);
                certificationItem = new JSONObject();
                certificationItem.put(res.getString(R.string.MyCert_CertificationsName), certification.certificationTitle);
                certificationItem.put(res.getString(R.string.MyCert_IssuingOrg), certification.providerName);
            }

            JSONObject experienceJson = zx0.u(res, R.string.MyCertifications, myResumeJson, certificationJson);
            Experience experience;
            JSONObject experienceItem;
            // Job title, company and both period fields are put in the body; details go to the
            // update call.
            for (int i = 0; i < experiences.size(); i = zx0.j(experienceItem, res.getString(R.string.MyExperience_Details), experience.details, i, experienceJson, experienceItem, i, 1)) {
                experience = experiences.get(i);
                experienceItem = new JSONObject();
                experienceItem.put(res.getString(R.string.MyExperience_JobTitle), experience.jobTitle);
                experienceItem.put(res.getString(R.string.MyExperience_CompanyName), experience.companyName);
                experienceItem.put(res.getString(R.string.MyExperience_PeriodStart), experience.periodStart);
                experienceItem.put(res.getString(R.string.MyExperience_PeriodEnd), experience.periodEnd);
            }
            
            JSONObject interestJson = zx0.u(res, R.string.MyExperience, myResumeJson, experienceJson);
            Interest interest;
            JSONObject interestItem;
            // The body only creates an empty item; the interest name reaches the update call only
            // through its arguments.
            for (int i = 0; i < interests.size(); i = zx0.j(interestItem, res.getString(R.string.MyInterests_Interests), interest.name, i, interestJson, interestItem, i, 1)) {
                interest = interests.get(i);
                interestItem = new JSONObject();
            }
           
            JSONObject languageJson = zx0.u(res, R.string.MyInterests, myResumeJson, interestJson);
            // Unlike the sections above, this loop uses a plain i++ and puts each item under its
            // index as a string. Two languages give keys "0" and "1", and level stays an int.
            for (int i = 0; i < languages.size(); i++) {
                Language language =languages.get(i);
                JSONObject languageItem = new JSONObject();
                languageItem.put(res.getString(R.string.MyLanguages_Languages), language.language);
                languageItem.put(res.getString(R.string.MyLanguages_Level), language.level);
                languageJson.put(String.valueOf(i), languageItem);
            }
            
            JSONObject skillJson = zx0.u(res, R.string.MyLanguages, myResumeJson, languageJson);
            // Same index keying as languages; the skill level written is skillItem.itemId.
            for (int i = 0; i < this.skills.size(); i++) {
                SectionItem skillItem = this.skills.get(i);
                JSONObject skillEntry = new JSONObject();
                skillEntry.put(res.getString(R.string.skill_Skill), skillItem.title);

                skillEntry.put(res.getString(R.string.skill_Level), skillItem.itemId);

                skillJson.put(String.valueOf(i), skillEntry);

            }
            
            JSONObject photoJson = zx0.u(res, R.string.MySkill, myResumeJson, skillJson);
            photoJson.put(res.getString(R.string.Photo), this.photo.e);
            JSONObject signatureJson = zx0.u(res, R.string.MyPhoto, myResumeJson, photoJson);

            signatureJson.put(res.getString(R.string.Signature), this.signature.e);
            JSONObject projectJson = zx0.u(res, R.string.MySignature, myResumeJson, signatureJson);

            JSONObject projectItem;
            String teamSizeKey;
            String teamSize;
            // teamSizeKey and teamSize are set at the end of each pass and used by the update
            // call, with a null teamSize turned into "" first. The title key gets getRole(), not
            // title, and every getter turns null into "".
            for (int i = 0; i < projects.size(); i = zx0.j(projectItem, teamSizeKey, teamSize, i, projectJson, projectItem, i, 1)) {
                Project project = projects.get(i);
                projectItem = new JSONObject();
                projectItem.put(res.getString(R.string.MyProject_Title), project.getRole());
                projectItem.put(res.getString(R.string.MyProject_Description), project.getDescription());
                projectItem.put(res.getString(R.string.MyProject_ProjectLink), project.getLink());
                projectItem.put(res.getString(R.string.MyProject_Time), project.getTime());
                projectItem.put(res.getString(R.string.MyProject_Roll), project.getRoll());

                teamSizeKey = res.getString(R.string.MyProject_TeamSize);
                teamSize = project.teamSize;
                if (teamSize == null) {
                    teamSize = "";
                }
            }
            
            JSONObject referenceJson = zx0.u(res, R.string.MyProject, myResumeJson, projectJson);
            Reference reference;
            JSONObject referenceItem;
            // Name, designation and email go in the body; phone is passed to the update call.
            for (int i = 0; i < references.size(); i = zx0.j(referenceItem, res.getString(R.string.MyReference_Phone), reference.phone, i, referenceJson, referenceItem, i, 1)) {
                reference = references.get(i);
                referenceItem = new JSONObject();
                referenceItem.put(res.getString(R.string.MyReference_Name), reference.name);
                referenceItem.put(res.getString(R.string.MyReference_Designation), reference.designation);
                referenceItem.put(res.getString(R.string.MyReference_Email), reference.email);
            }
            
            JSONObject additionalJson = zx0.u(res, R.string.MyReference, myResumeJson, referenceJson);
            PersonName personName;
            JSONObject additionalItem;
            // Each PersonName supplies firstName under the Title key in the body and lastName,
            // with the Details key, to the update call.
            for (int i = 0; i < additionalDetails.size(); i = zx0.j(additionalItem, res.getString(R.string.MyAdditionalDetails_Details), personName.lastName, i, additionalJson, additionalItem, i, 1)) {
                personName = additionalDetails.get(i);
                additionalItem = new JSONObject();
                additionalItem.put(res.getString(R.string.MyAdditionalDetails_Title), personName.firstName);
            }
            // The additional-details object is put into myResumeJson directly, without a zx0.u
            // step.
            myResumeJson.put(res.getString(R.string.MyAdditionalDetails), additionalJson);


            // ThemeSetting.settingsToJson serialises the theme settings. A setting of type "Array"
            // whose value is not JSON array text makes that call throw.
            myResumeJson.put(res.getString(R.string.MySetting),ThemeSetting.settingsToJson(res, this.settings)
            );
            // Each section title is a profileTitles field cast to String and stored under its
            // title key; the whole object goes under title_Title_Word.
            JSONObject titlesJson = new JSONObject();
            titlesJson.put(res.getString(R.string.title_Contact), (String) profileTitles.b
            );

            titlesJson.put(res.getString(R.string.title_Summary), (String) profileTitles.c
            );

            titlesJson.put(res.getString(R.string.title_Education), (String) profileTitles.d
            );

            titlesJson.put(res.getString(R.string.title_Address), (String) profileTitles.e
            );

            titlesJson.put(res.getString(R.string.title_Email), (String) profileTitles.f
            );
            
            titlesJson.put(res.getString(R.string.title_Phone), (String) profileTitles.g
            );

            titlesJson.put(res.getString(R.string.title_Achievement), (String) profileTitles.h
            );

            titlesJson.put(res.getString(R.string.title_CareerObjective), (String) profileTitles.i
            );

            titlesJson.put(res.getString(R.string.title_Certifications), (String) profileTitles.j
            );

            titlesJson.put(res.getString(R.string.title_Experience), (String) profileTitles.k
            );

            titlesJson.put(res.getString(R.string.title_Interests), (String) profileTitles.l
            );

            titlesJson.put(res.getString(R.string.title_Languages), (String) profileTitles.m
            );

            titlesJson.put(res.getString(R.string.title_SkillS), (String) profileTitles.n
            );

            titlesJson.put(res.getString(R.string.title_Project), (String) profileTitles.o
            );

            titlesJson.put(res.getString(R.string.title_Reference), (String) profileTitles.p
            );

            titlesJson.put(res.getString(R.string.title_AdditionalDetails), (String) profileTitles.q
            );

            myResumeJson.put(res.getString(R.string.title_Title_Word),titlesJson);
            return resumeJson;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves unchanged and unwrapped. Callers of toJson can
            // therefore receive a JSONException even though none is declared.
            throw rethrow(th);
        }
    }

    public final Profile getProfile() {
        return this.profile;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original object is thrown as
        // is. The declared return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
   
}
