/*
 * Moves a resume between database cursors, an in-memory model of public fields, and a nested JSON
 * document. The read methods each fill one field from a Cursor, replacing list contents or
 * overwriting a single object. toJson builds a new document from those fields, and fromJson parses
 * a document of the same shape back into them. Every JSON key and column name is looked up from
 * string resources by id. The writer, the parser and the cursor readers must use the same resource
 * ids for a value to survive a round trip.
 */
package app.resume;

import android.content.res.Resources;
import android.database.Cursor;

import com.google.android.gms.internal.ads.n50;
import com.google.android.gms.internal.ads.PhotoItem;
import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The collection fields are raw ArrayLists, so each method casts elements to the item type it
 * expects. A list holding any other type fails with ClassCastException when it is serialized.
 */
public final class Resume {
	/**
	 * Written to JSON under the Id key, but fromJson never assigns it, so parsing keeps whatever
	 * id the object already had.
	 */
	public int resumeId;
	public String resumeName;
	public String mainId;
	/**
	 * fromJson replaces this with an empty string when the layout key is absent, because optString
	 * returns "" rather than this default.
	 */
	public String layout = "DEFAULT";
	public String date;
	/**
	 * Final, so readSettings clears and refills this same list, and any caller holding a reference
	 * to it sees the new rows.
	 */
	public final ArrayList settings = new ArrayList();
	public ArrayList achievements = new ArrayList();
	public ArrayList additionalDetails = new ArrayList();
	public ArrayList careerObjectives = new ArrayList();
	public ArrayList certifications = new ArrayList();
	public ArrayList educations = new ArrayList();
	public ArrayList experiences = new ArrayList();
	public ArrayList interests = new ArrayList();
	public ArrayList languages = new ArrayList();
	/**
	 * readPhoto and readSignature update these two instances in place rather than replacing them,
	 * so references taken earlier stay current.
	 */
	public PhotoItem photo = new PhotoItem(0);
	public PhotoItem signature = new PhotoItem(1);
	public Profile profile = new Profile();
	public ArrayList projects = new ArrayList();
	public ArrayList references = new ArrayList();
	public ArrayList skills = new ArrayList();
	/**
	 * toJson casts each title field to String, so only strings or null may be stored here.
	 * fromJson stores optString results, which are never null.
	 */
	public n50 titles = new n50();
	/**
	 * Written to the JSON attributes, but fromJson does not read it back.
	 */
	public int online = 0;

	/**
	 * Returns null both when the key is missing and when it maps to JSON null, so callers treat an
	 * explicit null section like an absent one. A value that exists but is not an object makes
	 * getJSONObject throw JSONException.
	 */
	public static JSONObject optObject(String key, JSONObject my_json) throws JSONException {
		if(my_json.has(key) && !my_json.isNull(key)) {
			return my_json.getJSONObject(key);
		}
		return null;
	}
	
	/**
	 * Missing or null keys give "", never null, so every field parsed through here is non-null.
	 * getString coerces non-string values, so a number written with put(key, 3) reads back as "3".
	 */
	public static String optString(String key, JSONObject my_json) throws JSONException {
		if(my_json.has(key) && !my_json.isNull(key)) {
			return my_json.getString(key);
		}
		return "";
	}
	
	/**
	 * Builds a fresh document on each call and does not change the resume. Any JSONException is
	 * rethrown unchecked through sneakyThrow, so callers can receive it even though no throws
	 * clause is declared. JSONObject.put with a null value removes the key, so a null field is
	 * simply absent from the output, and fromJson reads it back as "".
	 */
	public final JSONObject toJson(Resources resources) {	
		try {
			JSONObject json = new JSONObject();							//MYCV json start
			JSONObject attr_json = new JSONObject();
			attr_json.put(resources.getString(R.string.Id), resumeId);
			attr_json.put(resources.getString(R.string.MyCv_ResumeName), this.resumeName);
			attr_json.put(resources.getString(R.string.MainId), this.mainId);
			attr_json.put(resources.getString(R.string.MyCv_Layout), layout);
			attr_json.put(resources.getString(R.string.MyCv_Date), date);
			attr_json.put(resources.getString(R.string.MyCv_Online), this.online);
			
			// Profile fields go into the object returned here. Each later zx0.u result becomes the
			// object that the next section fills, so the order of these blocks sets which section
			// receives which items.
			JSONObject my_json = zx0.u(resources, R.string.MyCv, json, attr_json);				//Profile json start
			my_json.put(resources.getString(R.string.profile_FirstName), this.profile.firstName);
			my_json.put(resources.getString(R.string.profile_LastName), this.profile.lastName);
			my_json.put(resources.getString(R.string.profile_BirthDate), this.profile.birthDate);
			my_json.put(resources.getString(R.string.profile_Gender), this.profile.gender);
			my_json.put(resources.getString(R.string.profile_Nationality), this.profile.nationality);
			my_json.put(resources.getString(R.string.profile_Email), this.profile.email);
			my_json.put(resources.getString(R.string.profile_Phone), this.profile.phone);
			my_json.put(resources.getString(R.string.profile_MaritalStatus), this.profile.maritalStatus);
			my_json.put(resources.getString(R.string.profile_Profession), this.profile.profession);
			my_json.put(resources.getString(R.string.profile_Address), this.profile.address);
			my_json.put(resources.getString(R.string.profile_Designation), this.profile.designation);
			my_json.put(resources.getString(R.string.profile_CarrierObjective), this.profile.careerObjective);
			my_json.put(resources.getString(R.string.profile_Summary), this.profile.summary);
			
			JSONObject section_json = zx0.u(resources, R.string.MyProfile, attr_json, my_json);			//Education json start
			// The period keys pair with the fields exactly as they do in fromJson and
			// readEducations. A change to the pairing in one of the three places must be made in
			// all of them.
			for(int i=0; i<this.educations.size(); ) {
				Education education = (Education)this.educations.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyEducation_Course), education.course);
				my_json.put(resources.getString(R.string.MyEducation_SchoolName), education.school);
				my_json.put(resources.getString(R.string.MyEducation_PeriodStart), education.periodEnd);
				my_json.put(resources.getString(R.string.MyEducation_PeriodEnd), education.periodStart);
				// the helper stores the item in the section and yields the next index
				i = zx0.j(my_json, resources.getString(R.string.MyEducation_Marks), education.marks, i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyEducation, attr_json, section_json);
			
			// Only title and description are written. The count, tag and index values that
			// readAchievements fills are not part of the document.
			for(int i=0; i<this.achievements.size(); ) {
				RunnerProfile achievement = (RunnerProfile)this.achievements.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyAchievement_Title), achievement.title);
				i = zx0.j(my_json, resources.getString(R.string.MyAchievement_Description), achievement.description, i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyAchievement, attr_json, section_json);
			
			if(this.careerObjectives.size() > 0) {			// a non-empty list cannot be written and throws
				zx0.z(this.careerObjectives.get(0));
				new JSONObject();
				resources.getString(R.string.MyCareerObjective);
				throw null;
			}
			section_json = zx0.u(resources, R.string.MyCareerObjective, attr_json, section_json);
			
			for(int i=0; i<this.certifications.size(); ) {
				Certification certification = (Certification)this.certifications.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyCert_CertificationsName), certification.certificationTitle);
				my_json.put(resources.getString(R.string.MyCert_IssuingOrg), certification.providerName);	
				i = zx0.j(my_json, resources.getString(R.string.MyCert_IssuingDate), certification.date, i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyCertifications, attr_json, section_json);
			
			for(int i=0; i<this.experiences.size(); ) {
				Experience experience = (Experience)this.experiences.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyExperience_JobTitle), experience.jobTitle);
				my_json.put(resources.getString(R.string.MyExperience_CompanyName), experience.companyName);
				my_json.put(resources.getString(R.string.MyExperience_PeriodStart), experience.periodStart);
				my_json.put(resources.getString(R.string.MyExperience_PeriodEnd), experience.periodEnd);	
				i = zx0.j(my_json, resources.getString(R.string.MyExperience_Details), experience.details, i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyExperience, attr_json, section_json);
			
			// Each interest entry holds a single key, the interest name.
			for(int i=0; i<this.interests.size(); ) {
				Interest interest = (Interest)this.interests.get(i);
				
				my_json = new JSONObject();
				i = zx0.j(my_json, resources.getString(R.string.MyInterests_Interests), interest.name, i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyInterests, attr_json, section_json);
			
			// Items are stored under keys "0", "1", and so on in list order, which is the
			// contiguous range fromJson reads back. Three languages give keys "0" to "2", and
			// fromJson then sees length 3. level is put as a number and returns through optString
			// as text.
			for(int i=0; i<this.languages.size(); i++) {
				Language language = (Language)this.languages.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyLanguages_Languages), language.language);
				my_json.put(resources.getString(R.string.MyLanguages_Level), language.level);	
				section_json.put("" + i, my_json);
			}
			section_json = zx0.u(resources, R.string.MyLanguages, attr_json, section_json);
			
			// Uses the same key scheme as languages. itemId is put as a number, and fromJson
			// parses it back with Integer.parseInt.
			for(int i=0; i<this.skills.size(); i++) {
				SectionItem skill = (SectionItem)this.skills.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.skill_Skill), skill.title);
				my_json.put(resources.getString(R.string.skill_Level), skill.itemId);	
				section_json.put("" + i, my_json);
			}
			section_json = zx0.u(resources, R.string.MySkill, attr_json, section_json);
			
			section_json.put(resources.getString(R.string.Photo), this.photo.e);
			section_json = zx0.u(resources, R.string.MyPhoto, attr_json, section_json);
			
			section_json.put(resources.getString(R.string.Signature), this.signature.e);
			section_json = zx0.u(resources, R.string.MySignature, attr_json, section_json);
			
			for(int i=0; i<this.projects.size(); ) {
				Project project = (Project)this.projects.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyProject_Title), project.getRole());
				my_json.put(resources.getString(R.string.MyProject_Description), project.getDescription());
				my_json.put(resources.getString(R.string.MyProject_ProjectLink), project.getLink());
				my_json.put(resources.getString(R.string.MyProject_Time), project.getTime());
				my_json.put(resources.getString(R.string.MyProject_Roll), project.getRoll());
				// A null team size becomes "", so this key is always present, unlike null values
				// elsewhere, which put drops.
				i = zx0.j(my_json, resources.getString(R.string.MyProject_TeamSize), project.teamSize != null ? project.teamSize : "", i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyProject, attr_json, section_json);
			
			for(int i=0; i<this.references.size(); ) {
				Reference reference = (Reference)this.references.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyReference_Name), reference.name);
				my_json.put(resources.getString(R.string.MyReference_Designation), reference.designation);
				my_json.put(resources.getString(R.string.MyReference_Email), reference.email);		
				i = zx0.j(my_json, resources.getString(R.string.MyReference_Phone), reference.phone, i, section_json, my_json, i, 1);
			}
			section_json = zx0.u(resources, R.string.MyReference, attr_json, section_json);
			
			for(int i=0; i<this.additionalDetails.size(); ) {
				PersonName additionalDetail = (PersonName)this.additionalDetails.get(i);
				
				my_json = new JSONObject();
				my_json.put(resources.getString(R.string.MyAdditionalDetails_Title), additionalDetail.firstName);
				i = zx0.j(my_json, resources.getString(R.string.MyAdditionalDetails_Details), additionalDetail.lastName, i, section_json, my_json, i, 1);
			}
			attr_json.put(resources.getString(R.string.MyAdditionalDetails), section_json);
			
			// The list that readSettings fills is converted by ThemeSetting.settingsToJson.
			// fromJson does not read this key back.
			attr_json.put(resources.getString(R.string.MySetting), ThemeSetting.settingsToJson(resources, this.settings));
			
			my_json = new JSONObject();
			// A title field holding a non-String value fails the cast with ClassCastException. A
			// null value passes the cast, and put then leaves its key out.
			my_json.put(resources.getString(R.string.title_Contact), (String) this.titles.b);
			my_json.put(resources.getString(R.string.title_Summary), (String) this.titles.c);
			my_json.put(resources.getString(R.string.title_Education), (String) this.titles.d);
			my_json.put(resources.getString(R.string.title_Address), (String) this.titles.e);
			my_json.put(resources.getString(R.string.title_Email), (String) this.titles.f);
			my_json.put(resources.getString(R.string.title_Phone), (String) this.titles.g);
			my_json.put(resources.getString(R.string.title_Achievement), (String) this.titles.h);
			my_json.put(resources.getString(R.string.title_CareerObjective), (String) this.titles.i);
			my_json.put(resources.getString(R.string.title_Certifications), (String) this.titles.j);
			my_json.put(resources.getString(R.string.title_Experience), (String) this.titles.k);
			my_json.put(resources.getString(R.string.title_Interests), (String) this.titles.l);
			my_json.put(resources.getString(R.string.title_Languages), (String) this.titles.m);
			my_json.put(resources.getString(R.string.title_SkillS), (String) this.titles.n);
			my_json.put(resources.getString(R.string.title_Project), (String) this.titles.o);
			my_json.put(resources.getString(R.string.title_Reference), (String) this.titles.p);
			my_json.put(resources.getString(R.string.title_AdditionalDetails), (String) this.titles.q);
			attr_json.put(resources.getString(R.string.title_Title_Word), my_json);
			// fromJson expects the resume attributes under the MyCv key of this root object.
			return json;
		} catch (JSONException e) {
			// The throw keyword only satisfies the compiler. sneakyThrow itself throws the
			// original JSONException, unwrapped, before anything is returned.
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Returns the live Profile, not a copy, so edits made through it change this resume.
	 */
	public final Profile getProfile() {
		return this.profile;
	}
	
	/**
	 * Updates this resume in place from text shaped like toJson output. Fields are assigned as
	 * they are parsed, so an exception partway through leaves earlier fields, and the cleared list
	 * of the failing section, already changed. Career objectives, photo, signature, settings,
	 * resumeId and online are not touched here and keep their current values.
	 */
	public final void fromJson(Resources resources, String json_str) throws JSONException {
		int i;
		JSONObject my_json;
		JSONObject section_json;
		
		// Malformed text throws JSONException here, before any field has been changed.
		JSONObject main_json = new JSONObject(json_str);			//MYCV json
		
		// Unlike the sections, the MyCv object is required: getJSONObject throws JSONException
		// when it is missing.
		JSONObject attr_json = main_json.getJSONObject(resources.getString(R.string.MyCv));
		this.resumeName = optString(resources.getString(R.string.MyCv_ResumeName), attr_json);
		this.mainId = optString(resources.getString(R.string.MainId), attr_json);
		this.layout = optString(resources.getString(R.string.MyCv_Layout), attr_json);
		this.date = optString(resources.getString(R.string.MyCv_Date), attr_json);
		
		// A missing profile section leaves every profile field as it was. A present one overwrites
		// all thirteen listed fields, with "" for any absent key.
		my_json = optObject(resources.getString(R.string.MyProfile), attr_json);		//Profile json
		if(my_json != null) {
			this.profile.firstName = optString(resources.getString(R.string.profile_FirstName), my_json);
			this.profile.lastName = optString(resources.getString(R.string.profile_LastName), my_json);
			this.profile.birthDate = optString(resources.getString(R.string.profile_BirthDate), my_json);
			this.profile.gender = optString(resources.getString(R.string.profile_Gender), my_json);
			this.profile.nationality = optString(resources.getString(R.string.profile_Nationality), my_json);
			this.profile.email = optString(resources.getString(R.string.profile_Email), my_json);
			this.profile.phone = optString(resources.getString(R.string.profile_Phone), my_json);
			this.profile.maritalStatus = optString(resources.getString(R.string.profile_MaritalStatus), my_json);
			this.profile.profession = optString(resources.getString(R.string.profile_Profession), my_json);
			this.profile.address = optString(resources.getString(R.string.profile_Address), my_json);
			this.profile.designation = optString(resources.getString(R.string.profile_Designation), my_json);
			this.profile.careerObjective = optString(resources.getString(R.string.profile_CarrierObjective), my_json);
			this.profile.summary = optString(resources.getString(R.string.profile_Summary), my_json);
		}
		
		// Each section list is cleared only when its key is present, so an absent section keeps
		// the old items while an empty object empties the list. Items are read by keys "0" to
		// length minus one. A section with keys "0" and "2" has length 2, so getJSONObject("1")
		// throws JSONException after the list was already cleared.
		section_json = optObject(resources.getString(R.string.MyAchievement), attr_json);		//Achievement json
		if(section_json != null) {
			this.achievements.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				RunnerProfile achievement = new RunnerProfile();
				achievement.title = optString(resources.getString(R.string.MyAchievement_Title), my_json);
				achievement.description = optString(resources.getString(R.string.MyAchievement_Description), my_json);
				this.achievements.add(achievement);
			}
		}
		
		section_json = optObject(resources.getString(R.string.MyCertifications), attr_json);		//Certifications json
		if(section_json != null) {
			this.certifications.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Certification certification = new Certification();
				certification.certificationTitle = optString(resources.getString(R.string.MyCert_CertificationsName), my_json);
				certification.providerName = optString(resources.getString(R.string.MyCert_IssuingOrg), my_json);
				certification.date = optString(resources.getString(R.string.MyCert_IssuingDate), my_json);
				this.certifications.add(certification);
			}
		}
		
		// PeriodStart is read into periodEnd and PeriodEnd into periodStart, the same pairing
		// toJson writes, so a round trip returns each date to the field it came from.
		section_json = optObject(resources.getString(R.string.MyEducation), attr_json);		//Education json
		if(section_json != null) {
			this.educations.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Education education = new Education();
				education.course = optString(resources.getString(R.string.MyEducation_Course), my_json);
				education.school = optString(resources.getString(R.string.MyEducation_SchoolName), my_json);
				education.periodEnd = optString(resources.getString(R.string.MyEducation_PeriodStart), my_json);
				education.periodStart = optString(resources.getString(R.string.MyEducation_PeriodEnd), my_json);
				education.marks = optString(resources.getString(R.string.MyEducation_Marks), my_json);
				education.details = optString(resources.getString(R.string.MyEducation_Details), my_json);
				this.educations.add(education);
			}
		}
		
		// location is parsed here too, and becomes "" whenever its key is absent.
		section_json = optObject(resources.getString(R.string.MyExperience), attr_json);		//Experience json
		if(section_json != null) {
			this.experiences.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Experience experience = new Experience();
				experience.jobTitle = optString(resources.getString(R.string.MyExperience_JobTitle), my_json);
				experience.companyName = optString(resources.getString(R.string.MyExperience_CompanyName), my_json);
				experience.location = optString(resources.getString(R.string.MyExperience_Location), my_json);
				experience.periodStart = optString(resources.getString(R.string.MyExperience_PeriodStart), my_json);
				experience.periodEnd = optString(resources.getString(R.string.MyExperience_PeriodEnd), my_json);
				experience.details = optString(resources.getString(R.string.MyExperience_Details), my_json);
				this.experiences.add(experience);
			}
		}
		
		section_json = optObject(resources.getString(R.string.MyInterests), attr_json);			//Interests json
		if(section_json != null) {
			this.interests.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Interest interest = new Interest();
				interest.name = optString(resources.getString(R.string.MyInterests_Interests), my_json);
				this.interests.add(interest);
			}
		}
		
		section_json = optObject(resources.getString(R.string.MyLanguages), attr_json);		//Languages json
		if(section_json != null) {
			this.languages.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Language language = new Language();
				language.language = optString(resources.getString(R.string.MyLanguages_Languages), my_json);
				// A missing level yields "" from optString, and Integer.parseInt then throws
				// NumberFormatException, as it does for non-numeric text. That unchecked exception
				// leaves the languages list partly rebuilt. A stored level of 4 reads as "4" and
				// parses to 4.
				language.level = Integer.parseInt(optString(resources.getString(R.string.MyLanguages_Level), my_json));
				this.languages.add(language);
			}
		}
		
		section_json = optObject(resources.getString(R.string.MySkill), attr_json);		//Skills json
		if(section_json != null) {
			this.skills.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				SectionItem skill = new SectionItem();
				skill.title = optString(resources.getString(R.string.skill_Skill), my_json);
				// Follows the same parsing rule as the language level: an empty or non-numeric
				// value fails with NumberFormatException.
				skill.itemId = Integer.parseInt(optString(resources.getString(R.string.skill_Level), my_json));
				this.skills.add(skill);
			}
		}
		
		// teamSize comes back as a string, "" when toJson wrote an empty one or the key is
		// missing.
		section_json = optObject(resources.getString(R.string.MyProject), attr_json);		//Project json
		if(section_json != null) {
			this.projects.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Project project = new Project();
				project.role = optString(resources.getString(R.string.MyProject_Title), my_json);
				project.link = optString(resources.getString(R.string.MyProject_ProjectLink), my_json);
				project.time = optString(resources.getString(R.string.MyProject_Time), my_json);
				project.roll = optString(resources.getString(R.string.MyProject_Roll), my_json);
				project.teamSize = optString(resources.getString(R.string.MyProject_TeamSize), my_json);
				project.description = optString(resources.getString(R.string.MyProject_Description), my_json);
				this.projects.add(project);
			}
		}
		
		section_json = optObject(resources.getString(R.string.MyReference), attr_json);		//Reference json
		if(section_json != null) {
			this.references.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				Reference reference = new Reference();
				reference.name = optString(resources.getString(R.string.MyReference_Name), my_json);
				reference.designation = optString(resources.getString(R.string.MyReference_Designation), my_json);
				reference.email = optString(resources.getString(R.string.MyReference_Email), my_json);
				reference.phone = optString(resources.getString(R.string.MyReference_Phone), my_json);
				this.references.add(reference);
			}
		}
		
		section_json = optObject(resources.getString(R.string.MyAdditionalDetails), attr_json);		//AdditionalDetails json
		if(section_json != null) {
			this.additionalDetails.clear();
			for(i = 0; i < section_json.length(); i++) {
				my_json = section_json.getJSONObject("" + i);
				// The title goes into firstName and the details into lastName, mirroring the
				// fields toJson writes for this section.
				this.additionalDetails.add(new PersonName(optString(resources.getString(R.string.MyAdditionalDetails_Title), my_json),
						optString(resources.getString(R.string.MyAdditionalDetails_Details), my_json)));
			}
		}
		
		// With a title section present, each of the sixteen title fields is replaced, using ""
		// where a key is absent. Without one, they keep their values.
		section_json = optObject(resources.getString(R.string.title_Title_Word), attr_json);			//Title_Word json
		if(section_json != null) {
			this.titles.b = optString(resources.getString(R.string.title_Contact), section_json);
			this.titles.c = optString(resources.getString(R.string.title_Summary), section_json);
			this.titles.d = optString(resources.getString(R.string.title_Education), section_json);
			this.titles.e = optString(resources.getString(R.string.title_Address), section_json);
			this.titles.f = optString(resources.getString(R.string.title_Email), section_json);
			this.titles.g = optString(resources.getString(R.string.title_Phone), section_json);
			this.titles.h = optString(resources.getString(R.string.title_Achievement), section_json);
			this.titles.i = optString(resources.getString(R.string.title_CareerObjective), section_json);
			this.titles.j = optString(resources.getString(R.string.title_Certifications), section_json);
			this.titles.k = optString(resources.getString(R.string.title_Experience), section_json);
			this.titles.l = optString(resources.getString(R.string.title_Interests), section_json);
			this.titles.m = optString(resources.getString(R.string.title_Languages), section_json);
			this.titles.n = optString(resources.getString(R.string.title_SkillS), section_json);
			this.titles.o = optString(resources.getString(R.string.title_Project), section_json);
			this.titles.p = optString(resources.getString(R.string.title_Reference), section_json);
			this.titles.q = optString(resources.getString(R.string.title_AdditionalDetails), section_json);
		}
	}
	
	/**
	 * A null cursor leaves the list untouched and returns it. A non-null cursor with no rows
	 * leaves the list empty. The do-while after moveToFirst visits each row once. The returned
	 * list is the field itself, shared with toJson and the caller. The cursor is not closed here.
	 */
	public final ArrayList readAchievements(Resources resources, Cursor cursor) {			//Achievements
		if(cursor != null) {
			this.achievements.clear();
			if(cursor.moveToFirst()) {
				do {
					RunnerProfile achievement = new RunnerProfile();
					achievement.count = zx0.i(resources, R.string.Id, cursor);
					achievement.tag = zx0.l(resources, R.string.MainId, cursor);
					achievement.title = zx0.l(resources, R.string.MyAchievement_Title, cursor);
					achievement.description = zx0.l(resources, R.string.MyAchievement_Description, cursor);
					achievement.index = zx0.i(resources, R.string.Hidden, cursor);
					this.achievements.add(achievement);
				} while(cursor.moveToNext());
			}
		}
		return this.achievements;
	}
	
	/**
	 * Follows the same clear-then-fill pattern. The Id, MainId and Hidden columns land in index,
	 * label and sortOrder, and the title and details columns land in firstName and lastName, the
	 * two fields toJson writes.
	 */
	public final ArrayList readAdditionalDetails(Resources resources, Cursor cursor) {			//AdditionalDetail
		if(cursor != null) {
			this.additionalDetails.clear();
			if(cursor.moveToFirst()) {
				do {
					PersonName additionalDetail = new PersonName();
					additionalDetail.index = zx0.i(resources, R.string.Id, cursor);
					additionalDetail.label = zx0.l(resources, R.string.MainId, cursor);
					additionalDetail.firstName = zx0.l(resources, R.string.MyAdditionalDetails_Title, cursor);
					additionalDetail.lastName = zx0.l(resources, R.string.MyAdditionalDetails_Details, cursor);
					additionalDetail.sortOrder = zx0.i(resources, R.string.Hidden, cursor);
					this.additionalDetails.add(additionalDetail);
				} while(cursor.moveToNext());
			}
		}
		return this.additionalDetails;
	}
	
	/**
	 * Follows the same pattern, but the Id column goes into sortOrder and the Hidden column into
	 * id. Code that needs a certification's row id must therefore read sortOrder.
	 */
	public final ArrayList readCertifications(Resources resources, Cursor cursor) {		//Certifications
		if(cursor != null) {
			this.certifications.clear();
			if(cursor.moveToFirst()) {
				do {
					Certification certification = new Certification();
					certification.sortOrder = zx0.i(resources, R.string.Id, cursor);
					certification.mainId = zx0.l(resources, R.string.MainId, cursor);
					certification.certificationTitle = zx0.l(resources, R.string.MyCert_CertificationsName, cursor);
					certification.providerName = zx0.l(resources, R.string.MyCert_IssuingOrg, cursor);
					certification.date = zx0.l(resources, R.string.MyCert_IssuingDate, cursor);
					certification.id = zx0.i(resources, R.string.Hidden, cursor);
					this.certifications.add(certification);
				} while(cursor.moveToNext());
			}
		}
		return this.certifications;
	}
	
	/**
	 * Reads the period columns with the same field pairing as toJson and fromJson, so values read
	 * here serialize back under the names they came from.
	 */
	public final ArrayList readEducations(Resources resources, Cursor cursor) {		//Education
		if(cursor != null) {
			this.educations.clear();
			if(cursor.moveToFirst()) {
				do {
					Education education = new Education();
					education.id = zx0.i(resources, R.string.Id, cursor);
					education.mainId = zx0.l(resources, R.string.MainId, cursor);
					education.course = zx0.l(resources, R.string.MyEducation_Course, cursor);
					education.school = zx0.l(resources, R.string.MyEducation_SchoolName, cursor);
					education.periodEnd = zx0.l(resources, R.string.MyEducation_PeriodStart, cursor);
					education.periodStart = zx0.l(resources, R.string.MyEducation_PeriodEnd, cursor);
					education.marks = zx0.l(resources, R.string.MyEducation_Marks, cursor);
					education.hidden = zx0.i(resources, R.string.Hidden, cursor);
					this.educations.add(education);
				} while(cursor.moveToNext());
			}
		}
		return this.educations;
	}
	
	/**
	 * Follows the same clear-then-fill pattern. String columns are read through zx0.l and numeric
	 * ones through zx0.i, as in the other list readers.
	 */
	public final ArrayList readExperiences(Resources resources, Cursor cursor) {		//Experience
		if(cursor != null) {
			this.experiences.clear();
			if(cursor.moveToFirst()) {
				do {
					Experience experience = new Experience();
					experience.id = zx0.i(resources, R.string.Id, cursor);
					experience.mainId = zx0.l(resources, R.string.MainId, cursor);
					experience.jobTitle = zx0.l(resources, R.string.MyExperience_JobTitle, cursor);
					experience.companyName = zx0.l(resources, R.string.MyExperience_CompanyName, cursor);
					experience.periodStart = zx0.l(resources, R.string.MyExperience_PeriodStart, cursor);
					experience.periodEnd = zx0.l(resources, R.string.MyExperience_PeriodEnd, cursor);
					experience.details = zx0.l(resources, R.string.MyExperience_Details, cursor);
					experience.hidden = zx0.i(resources, R.string.Hidden, cursor);
					this.experiences.add(experience);
				} while(cursor.moveToNext());
			}
		}
		return this.experiences;
	}
	
	/**
	 * Follows the same pattern. Only the name column carries content; the other columns fill the
	 * id, mainId and hidden bookkeeping fields.
	 */
	public final ArrayList readInterests(Resources resources, Cursor cursor) {				//Interests
		if(cursor != null) {
			this.interests.clear();
			if(cursor.moveToFirst()) {
				do {
					Interest interest = new Interest();
					interest.id = zx0.i(resources, R.string.Id, cursor);
					interest.mainId = zx0.l(resources, R.string.MainId, cursor);
					interest.name = zx0.l(resources, R.string.MyInterests_Interests, cursor);
					interest.hidden = zx0.i(resources, R.string.Hidden, cursor);
					this.interests.add(interest);
				} while(cursor.moveToNext());
			}
		}
		return this.interests;
	}
	
	/**
	 * level is read as a number here, while fromJson gets it as text and parses it. Both paths
	 * leave an int in level.
	 */
	public final ArrayList readLanguages(Resources resources, Cursor cursor) {			//Languages
		if(cursor != null) {
			this.languages.clear();
			if(cursor.moveToFirst()) {
				do {
					Language language = new Language();
					language.id = zx0.i(resources, R.string.Id, cursor);
					language.mainId = zx0.l(resources, R.string.MainId, cursor);
					language.language = zx0.l(resources, R.string.MyLanguages_Languages, cursor);
					language.level = zx0.i(resources, R.string.MyLanguages_Level, cursor);
					language.hidden = zx0.i(resources, R.string.Hidden, cursor);
					this.languages.add(language);
				} while(cursor.moveToNext());
			}
		}
		return this.languages;
	}
	
	/**
	 * Neither clears nor replaces photo: each row updates the same instance, so with several rows
	 * the last one wins, and three rows leave the third row's values. getColumnIndexOrThrow throws
	 * IllegalArgumentException when the Id, MainId or Hidden column is missing. A null or empty
	 * cursor leaves photo unchanged.
	 */
	public final void readPhoto(Resources resources, Cursor cursor) {		//photo
	    if(cursor != null && cursor.moveToFirst()) {
	        do {
	            this.photo.d(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Id))));
	            this.photo.e(cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
	            this.photo.e = zx0.l(resources, R.string.Photo, cursor);
	            this.photo.c(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Hidden))));
	        }while(cursor.moveToNext());
	    }
	}
	
	/**
	 * Overwrites the single profile from each row in turn, so the last row wins. With a null or
	 * empty cursor, the profile is returned unchanged. Nothing is cleared first, so a field is
	 * only replaced if the cursor supplies it.
	 */
	public final Profile readProfile(Resources resources, Cursor cursor) { 		//Profile
		if(cursor != null && cursor.moveToFirst()) {
			do {
				this.profile.id = zx0.i(resources, R.string.Id, cursor);
				// the main id column is read but not kept
				cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId)));
				this.profile.firstName = zx0.l(resources, R.string.profile_FirstName, cursor);
				this.profile.lastName = zx0.l(resources, R.string.profile_LastName, cursor);
				this.profile.birthDate = zx0.l(resources, R.string.profile_BirthDate, cursor);
				this.profile.gender = zx0.l(resources, R.string.profile_Gender, cursor);
				this.profile.nationality = zx0.l(resources, R.string.profile_Nationality, cursor);
				this.profile.email = zx0.l(resources, R.string.profile_Email, cursor);
				this.profile.phone = zx0.l(resources, R.string.profile_Phone, cursor);
				this.profile.maritalStatus = zx0.l(resources, R.string.profile_MaritalStatus, cursor);
				this.profile.profession = zx0.l(resources, R.string.profile_Profession, cursor);
				this.profile.address = zx0.l(resources, R.string.profile_Address, cursor);
				this.profile.designation = zx0.l(resources, R.string.profile_Designation, cursor);
				this.profile.careerObjective = zx0.l(resources, R.string.profile_CarrierObjective, cursor);
				this.profile.summary = zx0.l(resources, R.string.profile_Summary, cursor);
				this.profile.hidden = zx0.i(resources, R.string.Hidden, cursor);
			} while(cursor.moveToNext());
		}
		return this.profile;
	}
	
	/**
	 * Follows the same clear-then-fill pattern. role holds the title column, which toJson writes
	 * back through getRole.
	 */
	public final ArrayList readProjects(Resources resources, Cursor cursor) {		//Projects
		if(cursor != null) {
			this.projects.clear();
			if(cursor.moveToFirst()) {
				do {
					Project project = new Project();
					project.id = zx0.i(resources, R.string.Id, cursor);
					project.mainId = zx0.l(resources, R.string.MainId, cursor);
					project.role = zx0.l(resources, R.string.MyProject_Title, cursor);
					project.description = zx0.l(resources, R.string.MyProject_Description, cursor);
					project.link = zx0.l(resources, R.string.MyProject_ProjectLink, cursor);
					project.time = zx0.l(resources, R.string.MyProject_Time, cursor);
					project.roll = zx0.l(resources, R.string.MyProject_Roll, cursor);
					project.teamSize = zx0.l(resources, R.string.MyProject_TeamSize, cursor);
					project.hidden = zx0.i(resources, R.string.Hidden, cursor);
					this.projects.add(project);
				} while(cursor.moveToNext());
			}
		}
		return this.projects;
	}
	
	/**
	 * Follows the same pattern. All four reference strings come from their own columns and are the
	 * fields toJson and fromJson exchange.
	 */
	public final ArrayList readReferences(Resources resources, Cursor cursor) {		//References
		if(cursor != null) {
			this.references.clear();
			if(cursor.moveToFirst()) {
				do {
					Reference reference = new Reference();
					reference.id = zx0.i(resources, R.string.Id, cursor);
					reference.mainId = zx0.l(resources, R.string.MainId, cursor);
					reference.name = zx0.l(resources, R.string.MyReference_Name, cursor);
					reference.designation = zx0.l(resources, R.string.MyReference_Designation, cursor);
					reference.email = zx0.l(resources, R.string.MyReference_Email, cursor);
					reference.phone = zx0.l(resources, R.string.MyReference_Phone, cursor);
					reference.hidden = zx0.i(resources, R.string.Hidden, cursor);
					this.references.add(reference);
				} while(cursor.moveToNext());
			}
		}
		return this.references;
	}
	
	/**
	 * Returns nothing: results are visible only through the final settings list, which is cleared
	 * in place so existing references to it stay valid. A null cursor keeps the old settings.
	 */
	public final void readSettings(Resources resources, Cursor cursor) {		//ThemeSetting
	    ArrayList arrayList = this.settings;
		if(cursor != null) {
			arrayList.clear();
			if(cursor.moveToFirst()) {
				do {
				    ThemeSetting themeSetting = new ThemeSetting();
					themeSetting.id = zx0.i(resources, R.string.Id, cursor);
					themeSetting.key =  zx0.l(resources, R.string.MainId, cursor);
					themeSetting.keyName =  zx0.l(resources, R.string.key, cursor);
					themeSetting.value = zx0.l(resources, R.string.value, cursor);
					themeSetting.options =  zx0.l(resources, R.string.options, cursor);
					themeSetting.description = zx0.l(resources, R.string.description, cursor);
					themeSetting.type =  zx0.l(resources, R.string.type, cursor);
					themeSetting.hidden =  zx0.i(resources, R.string.Hidden, cursor);
					arrayList.add(themeSetting);
				} while(cursor.moveToNext());
			}
		}
	}
	
	/**
	 * Mirrors readPhoto for the signature column, with the same last-row-wins rule and the same
	 * exception when a column is missing.
	 */
	public final void readSignature(Resources resources, Cursor cursor) {		//Signature
	    if(cursor != null && cursor.moveToFirst()) {
	        do {
	            this.signature.d(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Id))));
	            this.signature.e(cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
	            this.signature.e = zx0.l(resources, R.string.Signature, cursor);
	            this.signature.c(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Hidden))));
	        }while(cursor.moveToNext());
	    }
	}
	
	/**
	 * The Id column goes into sortOrder, MainId into text, the level into itemId and Hidden into
	 * depth. toJson later writes title and itemId as the skill and its level.
	 */
	public final ArrayList readSkills(Resources resources, Cursor cursor) {			//skills
		if(cursor != null) {
			this.skills.clear();
			if(cursor.moveToFirst()) {
				do {
					SectionItem skill = new SectionItem();
					skill.sortOrder = zx0.i(resources, R.string.Id, cursor);
					skill.text = zx0.l(resources, R.string.MainId, cursor);
					skill.title = zx0.l(resources, R.string.skill_Skill, cursor);
					skill.itemId = zx0.i(resources, R.string.skill_Level, cursor);
					skill.depth = zx0.i(resources, R.string.Hidden, cursor);
					this.skills.add(skill);
				} while(cursor.moveToNext());
			}
		}
		return this.skills;
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the exception passes through unchanged. At the
		// call site T is inferred as RuntimeException, which lets toJson omit a throws clause. The
		// method never returns normally.
		throw (T) thrown;
	}
}
