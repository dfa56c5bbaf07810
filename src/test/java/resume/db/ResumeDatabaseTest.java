/*
 * Tests that ResumeDatabase saves and loads documents and gets them back intact. It covers a
 * legacy Resume CV through saveCv, loadCv, loadAllCvs and deleteAllRecords, and one Resume2 of
 * each of the four types CV, RESUME, COVER_LATTER and BIO_DATA through saveProfileData,
 * loadProfile, loadAllProfiles and deleteAllRecords. fillRows and assertRows are a matched pair.
 * The first writes two indexed rows into every list section the CV and the RESUME share, and the
 * second expects exactly those values back in the same order. A field added to one of them needs
 * its partner changed too. Both tests share the db field.
 */
package resume.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LetterContact;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.Editors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.resume.AboutItem;
import app.resume.BioPersonalItemDetail;
import app.resume.Certification;
import app.resume.ContactDetail;
import app.resume.CoverLetterData;
import app.resume.Education;
import app.resume.EducationDetail;
import app.resume.Experience;
import app.resume.FamilyDetail;
import app.resume.HoroscopeDetail;
import app.resume.Interest;
import app.resume.Language;
import app.resume.PersonName;
import app.resume.PhotoInfo;
import app.resume.Profile;
import app.resume.Project;
import app.resume.Reference;
import app.resume.Resume;
import app.resume.Resume2;
import app.resume.ResumeData;
import app.resume.ResumeExporter;
import app.resume.RunnerProfile;
import app.resume.SectionItem;

/** Saving and loading documents through ResumeDatabase, on the schema of libSqlLightDGCV. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDatabaseTest {
    /**
     * Built from 0 exactly as the app code builds it. JUnit makes a new test instance per test
     * method, so each test gets its own ResumeDatabase object.
     */
    private final ResumeDatabase db = new ResumeDatabase(0);

    /** Fills the list sections the legacy CV and the RESUME share, two rows each. */
    private static void fillRows(Profile profile, List<Object> educations, List<Object> experiences,
                                 List<Object> certifications, List<Object> skills, List<Object> languages,
                                 List<Object> interests, List<Object> projects, List<Object> references,
                                 List<Object> achievements, List<Object> additional) {
        // The profile fields are set once, outside the loop. The loop then adds rows to every
        // list.
        profile.firstName = "Ada";
        profile.summary = "Engineer";
        // Every value depends on i so that assertRows can tell the two rows apart and check their
        // order. For i = 1 this gives "Course1", experience dates "01/2001" to "12/2001",
        // certification date "01/2020", skill itemId 4 and language level 2.
        for (int i = 0; i < 2; i++) {
            educations.add(new Education("Course" + i, "School" + i, "Marks" + i));
            experiences.add(new Experience("Job" + i, "01/200" + i, "12/200" + i, "Details" + i));
            Certification certification = new Certification();
            certification.certificationTitle = "Cert" + i;
            certification.providerName = "Org" + i;
            certification.date = "0" + i + "/2020";
            certifications.add(certification);
            skills.add(new SectionItem("Skill" + i, i + 3));
            languages.add(new Language("Language" + i, i + 1));
            interests.add(new Interest("Interest" + i));
            Project project = new Project();
            project.role = "Project" + i;
            project.link = "http://example.test/" + i;
            projects.add(project);
            Reference reference = new Reference("Ref" + i, "Boss" + i, "ref" + i + "@mail.test");
            reference.phone = "555-000" + i;
            references.add(reference);
            RunnerProfile achievement = new RunnerProfile();
            achievement.title = "Prize" + i;
            achievement.description = "Won" + i;
            achievements.add(achievement);
            additional.add(new PersonName("Extra" + i, "More" + i));
        }
    }

    /**
     * First checks that each of the ten lists holds exactly two items. It then compares each row
     * by index, so loading must return rows in the order fillRows added them.
     */
    private static void assertRows(Profile profile, List<?> educations, List<?> experiences,
                                   List<?> certifications, List<?> skills, List<?> languages,
                                   List<?> interests, List<?> projects, List<?> references,
                                   List<?> achievements, List<?> additional) {
        assertEquals("Ada", profile.firstName);
        assertEquals("Engineer", profile.summary);
        for (List<?> list : List.of(educations, experiences, certifications, skills, languages, interests,
                projects, references, achievements, additional)) {
            assertEquals(2, list.size());
        }
        for (int i = 0; i < 2; i++) {
            Education education = (Education) educations.get(i);
            assertEquals("Course" + i, education.course);
            assertEquals("School" + i, education.school);
            assertEquals("Marks" + i, education.marks);
            // fillRows sets no period on an education row. These fixed start and end values are
            // what each stored education is required to come back with.
            assertEquals("09/2022", education.periodStart);
            assertEquals("07/2003", education.periodEnd);
            // A loaded education's id must equal its position: 0 for the first row and 1 for the
            // second.
            assertEquals(i, education.id);
            Experience experience = (Experience) experiences.get(i);
            assertEquals("Job" + i, experience.jobTitle);
            assertEquals("01/200" + i, experience.periodStart);
            assertEquals("12/200" + i, experience.periodEnd);
            assertEquals("Details" + i, experience.details);
            Certification certification = (Certification) certifications.get(i);
            assertEquals("Cert" + i, certification.certificationTitle);
            assertEquals("Org" + i, certification.providerName);
            assertEquals("0" + i + "/2020", certification.date);
            assertEquals("Skill" + i, ((SectionItem) skills.get(i)).title);
            assertEquals(i + 3, ((SectionItem) skills.get(i)).itemId);
            assertEquals("Language" + i, ((Language) languages.get(i)).language);
            assertEquals(i + 1, ((Language) languages.get(i)).level);
            assertEquals("Interest" + i, ((Interest) interests.get(i)).name);
            // The project role is read back through getRole() rather than the role field that
            // fillRows set.
            assertEquals("Project" + i, ((Project) projects.get(i)).getRole());
            assertEquals("http://example.test/" + i, ((Project) projects.get(i)).link);
            Reference reference = (Reference) references.get(i);
            assertEquals("Ref" + i, reference.name);
            assertEquals("Boss" + i, reference.designation);
            assertEquals("ref" + i + "@mail.test", reference.email);
            assertEquals("555-000" + i, reference.phone);
            assertEquals("Prize" + i, ((RunnerProfile) achievements.get(i)).title);
            assertEquals("Won" + i, ((RunnerProfile) achievements.get(i)).description);
            assertEquals("Extra" + i, ((PersonName) additional.get(i)).firstName);
            assertEquals("More" + i, ((PersonName) additional.get(i)).lastName);
        }
    }

    /**
     * Hands the CV's lists to fillRows, then sets the photo and signature paths through their e
     * fields. assertCv checks those paths again after a load.
     */
    @SuppressWarnings("unchecked")
    private static void fillCv(Resume cv) {
        fillRows(cv.profile, cv.educations, cv.experiences, cv.certifications, cv.skills, cv.languages,
                cv.interests, cv.projects, cv.references, cv.achievements, cv.additionalDetails);
        cv.photo.e = "file:/photo.jpeg";
        cv.signature.e = "file:/sign.jpeg";
    }

    private static void assertCv(Resume cv) {
        assertRows(cv.profile, cv.educations, cv.experiences, cv.certifications, cv.skills, cv.languages,
                cv.interests, cv.projects, cv.references, cv.achievements, cv.additionalDetails);
        assertEquals("file:/photo.jpeg", cv.photo.e);
        assertEquals("file:/sign.jpeg", cv.signature.e);
    }

    /**
     * Walks one legacy CV through its whole life: save, load, rename by updating its row, then
     * delete.
     */
    @Test
    public void legacyCvIsSavedRenamedLoadedAndDeleted() {
        Resume cv = new Resume();
        // The id from generateUniqueId("RE") is the key that loadCv and deleteAllRecords take.
        cv.mainId = ResumeDatabase.generateUniqueId("RE");
        cv.resumeName = "My Resume";
        cv.date = ResumeDatabase.currentDateTime();
        fillCv(cv);
        // The full save with flags (true, false). The rename below uses (false, true) instead.
        assertTrue(db.saveCv(cv, true, false));

        Resume loaded = db.loadCv(cv.mainId);
        assertEquals("My Resume", loaded.resumeName);
        // The layout was never set on cv, yet it must load as "DEFAULT".
        assertEquals("DEFAULT", loaded.layout);
        assertCv(loaded);

        // Leaving the dashboard renames the CV by updating its row only (saveCv(cv, false, true)).
        loaded.resumeName = "Renamed";
        assertTrue(db.saveCv(loaded, false, true));
        assertEquals("Renamed", db.loadCv(cv.mainId).resumeName);
        // The rename updated the existing row, so there is still exactly one CV rather than two.
        assertEquals(1, db.loadAllCvs().size());

        assertTrue(db.deleteAllRecords(cv.mainId));
        assertEquals(0, db.loadAllCvs().size());
        // Loading an id that no longer exists still returns a Resume object rather than null. Its
        // mainId is null and its lists are empty.
        Resume gone = db.loadCv(cv.mainId);
        assertNull(gone.mainId);
        assertEquals(0, gone.educations.size());
        // A second delete of the same id finds nothing to remove and returns false.
        assertFalse(db.deleteAllRecords(cv.mainId));
    }

    /**
     * Editors.document(type) creates the empty document for the type. The name set here, such as
     * "CV doc", is checked after loading.
     */
    private static Resume2 document(String type) {
        Resume2 doc = Editors.document(type);
        doc.setName(type + " doc");
        return doc;
    }

    /**
     * The unchecked warning comes from the raw List casts that pass the exporter's typed lists to
     * fillRows.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void eachDocumentTypeIsSavedLoadedAndDeleted() {
        Resume2 cv = document("CV");
        // A CV document keeps its legacy Resume in photoSection, so the same fill and check
        // helpers serve it.
        fillCv(cv.photoSection);

        Resume2 resume = document("RESUME");
        ResumeExporter exporter = resume.exporter;
        // Raw casts let the exporter's typed lists stand in for fillRows' List<Object> parameters.
        // The same helper then serves both the RESUME and the legacy CV.
        fillRows(exporter.profile, (List) exporter.educationList, (List) exporter.experiences,
                (List) exporter.certifications, (List) exporter.skills, (List) exporter.languages,
                (List) exporter.interests, (List) exporter.projects, (List) exporter.references,
                (List) exporter.achievements, (List) exporter.additionalDetails);

        // The cover letter type name is spelled "COVER_LATTER", and that spelling is the key
        // Editors.document and the stored type use.
        Resume2 letter = document("COVER_LATTER");
        CoverLetterData data = letter.profileSection;
        data.contact.d = "Ada";
        data.contact.i = "ada@mail.test";
        data.recipient.hiringName = "Grace";
        data.recipient.company = "Navy";
        data.letterOpening.subject = "Application";
        data.letterOpening.letterOpening = "I write to apply";
        // Each letter body is a PhotoInfo whose path holds the paragraph text, with ids 0 and 1.
        for (int i = 0; i < 2; i++) {
            PhotoInfo body = new PhotoInfo();
            body.id = i;
            body.path = "Paragraph" + i;
            data.bodies.add(body);
        }
        data.closing.title = "Sincerely";
        data.closing.footer = "Ada";

        // Bio data lives in the document's education field as a ResumeData. Its personal rows go
        // into the experiences list.
        Resume2 bio = document("BIO_DATA");
        ResumeData bioData = bio.education;
        for (int i = 0; i < 2; i++) {
            BioPersonalItemDetail personal = new BioPersonalItemDetail();
            personal.id = i;
            personal.title = "Personal";
            personal.text = "P" + i;
            bioData.experiences.add(personal);
            bioData.abouts.add(new AboutItem(i, "about", "About", "A" + i));
            EducationDetail education = new EducationDetail();
            education.id = i;
            education.text = "E" + i;
            bioData.educations.add(education);
            FamilyDetail family = new FamilyDetail();
            family.id = i;
            family.text = "F" + i;
            bioData.families.add(family);
            ContactDetail contact = new ContactDetail();
            contact.id = i;
            contact.text = "C" + i;
            bioData.contacts.add(contact);
            HoroscopeDetail horoscope = new HoroscopeDetail();
            horoscope.id = i;
            horoscope.text = "H" + i;
            bioData.horoscopes.add(horoscope);
        }
        bioData.header.title = "Bio Data";
        bioData.header.text = "Blessings";
        bioData.header.footer = "r1";

        // Each document is saved with flags (false, true). Passing doc.type as the assertion
        // message names the type whose save failed.
        for (Resume2 doc : List.of(cv, resume, letter, bio)) {
            assertTrue(doc.type, db.saveProfileData(doc, false, true));
        }
        // Exactly four profiles, one per saved document.
        assertEquals(4, db.loadAllProfiles().size());

        // jobTitle is the document's key. It is never set in this test, so it comes from
        // document(). With true, loadProfile is expected to return the sections filled in.
        Resume2 loadedCv = db.loadProfile(cv.jobTitle, true);
        assertEquals("CV", loadedCv.type);
        assertEquals("CV doc", loadedCv.name);
        assertCv(loadedCv.photoSection);

        ResumeExporter loadedResume = db.loadProfile(resume.jobTitle, true).exporter;
        assertRows(loadedResume.profile, loadedResume.educationList, loadedResume.experiences,
                loadedResume.certifications, loadedResume.skills, loadedResume.languages,
                loadedResume.interests, loadedResume.projects, loadedResume.references,
                loadedResume.achievements, loadedResume.additionalDetails);

        CoverLetterData loadedLetter = db.loadProfile(letter.jobTitle, true).profileSection;
        LetterContact contact = loadedLetter.contact;
        assertEquals("Ada", contact.e());
        assertEquals("ada@mail.test", contact.d());
        assertEquals("Grace", loadedLetter.recipient.hiringName);
        assertEquals("Navy", loadedLetter.recipient.company);
        assertEquals("Application", loadedLetter.letterOpening.getSubject());
        assertEquals("I write to apply", loadedLetter.letterOpening.getLetterOpening());
        assertEquals(2, loadedLetter.bodies.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("Paragraph" + i, ((PhotoInfo) loadedLetter.bodies.get(i)).path);
        }
        assertEquals("Sincerely", loadedLetter.closing.title);
        assertEquals("Ada", loadedLetter.closing.footer);

        ResumeData loadedBio = db.loadProfile(bio.jobTitle, true).education;
        assertEquals("Bio Data", loadedBio.header.title);
        assertEquals("Blessings", loadedBio.header.text);
        assertEquals("r1", loadedBio.header.footer);
        // Field values are checked on the second row only. The loop below checks that every bio
        // list still holds two rows.
        assertEquals("P1", ((BioPersonalItemDetail) loadedBio.experiences.get(1)).text);
        assertEquals("Personal", ((BioPersonalItemDetail) loadedBio.experiences.get(1)).title);
        assertEquals("A1", ((AboutItem) loadedBio.abouts.get(1)).text);
        assertEquals("about", ((AboutItem) loadedBio.abouts.get(1)).titleId);
        assertEquals("E1", ((EducationDetail) loadedBio.educations.get(1)).text);
        assertEquals("F1", ((FamilyDetail) loadedBio.families.get(1)).text);
        assertEquals("C1", ((ContactDetail) loadedBio.contacts.get(1)).text);
        assertEquals("H1", ((HoroscopeDetail) loadedBio.horoscopes.get(1)).text);
        for (List<?> list : List.of(loadedBio.experiences, loadedBio.abouts, loadedBio.educations,
                loadedBio.families, loadedBio.contacts, loadedBio.horoscopes)) {
            assertEquals(2, list.size());
        }

        // Deletes only the bio data document. The three others must still load, and none of them
        // may carry the deleted key.
        assertTrue(db.deleteAllRecords(bio.jobTitle));
        ArrayList<Resume2> left = db.loadAllProfiles();
        assertEquals(3, left.size());
        for (Resume2 doc : left) {
            assertFalse(bio.jobTitle.equals(doc.jobTitle));
        }
        // The deleted key must have no rows left in the header, horoscope and profile tables.
        // Those tables are named by string resources and read through db.app.
        for (int table : new int[]{R.string.MyHeaderDetails, R.string.MyHoroscopeDetails, R.string.MyDataProfile}) {
            assertEquals(0, db.queryRows(db.app.getString(table), bio.jobTitle).getCount());
        }
    }
}
