/*
 * Shows a help text for one document type. The type is stored in the fragment arguments, read back
 * in onCreate, and used in onCreateView to pick an HTML string that is rendered into a TextView.
 * onCreateView inflates the layout and checks that both the description TextView and the WebView
 * exist. It wraps them in a HelpBinding and only then fills in the text. If either view is absent,
 * it throws with the name of the first one it could not find. The WebView is held in the binding
 * but gets no content here.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.HelpBinding;

import views.ViewFinder;

import com.bridalor.dgcv.R;

/**
 * Must be built with the String constructor, or given a Bundle with a "type" key, before it is
 * attached, because onCreate requires arguments.
 */
public class HelpFragment extends Fragment {
    /**
     * Assigned only in onCreateView, once both child views are found, so it is null before the
     * first onCreateView and after a failed one.
     */
    public HelpBinding binding;
    /**
     * The document's type. Only the exact strings in the case labels select a text. It is kept in
     * the arguments and read back in onCreate, so a recreated fragment shows the same text.
     */
    public String type;

    /**
     * This public no-argument constructor lets the framework recreate the fragment. In that case
     * type comes back from the arguments in onCreate.
     */
    public HelpFragment() {
        super();
    }

    /**
     * Stores type in the field and also in a Bundle under "type". The field alone would be lost
     * when the framework recreates the fragment through the no-argument constructor; the arguments
     * are restored with it.
     */
    public HelpFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were ever set. A Bundle
        // without the "type" key yields null here, which later makes the switch in onCreateView
        // fail.
        type = requireArguments().getString("type");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // missingId always holds the ID of the view being looked up next, so the exception at the
        // end names exactly the view that returned null. For example, if desc is found but the
        // WebView is not, missingId is already R.id.edite_web_view.
        int missingId = R.id.desc;
        TextView descView = (TextView) ViewFinder.findChildViewById(view, R.id.desc);
        if (descView != null) {
            missingId = R.id.edite_web_view;
            WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.edite_web_view);
            if (webView != null) {
                // The inflated root is cast to FrameLayout here and again on return, so the
                // layout's root element must be a FrameLayout or these casts throw
                // ClassCastException.
                binding = new HelpBinding((FrameLayout) view, descView, webView, 23, 0);

                // Starts empty, so a type that matches no case label leaves the description blank.
                String desc = "";
                // A String switch compares with equals, so labels are case-sensitive. A null type
                // makes this switch throw NullPointerException before any label is tried.
                switch (type) {
                    case "CV", "RESUME" -> desc = """
                            <h2 style="text-align: center;"><strong>Contact Information</strong></h2>
                            <p>Include your full name, phone number, email address, and optionally, your professional social media profiles or website.</p>
                            <h2 style="text-align: center;"><strong>Professional Summary/Objective</strong></h2>
                            <p>A brief statement that summarizes your career goals, relevant skills, and experience. Tailor this section to the specific job you're applying for.</p>
                            <h2 style="text-align: center;"><strong>Skills</strong></h2>
                            <p>Highlight your key skills and areas of expertise that are relevant to the job. Include both hard skills (technical abilities) and soft skills (interpersonal or communication skills).</p>
                            <h2 style="text-align: center;"><strong>Work Experience</strong></h2>
                            <p>Provide a detailed list of your previous work experience, including job titles, company names, employment dates, and a description of your responsibilities and accomplishments in each role. Focus on quantifiable achievements and results.</p>
                            <h2 style="text-align: center;"><strong>Education</strong></h2>
                            <p>Include your educational background, starting with the highest degree achieved or the most relevant education for the position. Include the institution's name, degree earned, graduation date, and any academic honors.</p>
                            <h2 style="text-align: center;"><strong>Certifications and Training</strong></h2>
                            <p>Mention any relevant certifications, licenses, or specialized training you have obtained. This could include industry-specific certifications, software proficiency, or professional development courses.</p>
                            <h2 style="text-align: center;"><strong>Projects/Portfolio</strong></h2>
                            <p>If applicable, showcase any notable projects or a portfolio of your work that demonstrates your skills and expertise. Include a brief description and any relevant links or attachments.</p>
                            <h2 style="text-align: center;"><strong>Awards and Recognitions</strong></h2>
                            <p>If you have received any awards, honors, or recognition in your field, mention them to highlight your accomplishments and stand out from other candidates.</p>
                            <h2 style="text-align: center;"><strong>Professional Affiliations</strong></h2>
                            <p>Include any memberships or affiliations with professional organizations related to your industry. This shows your commitment to professional growth and networking.</p>
                            <h2 style="text-align: center;"><strong>References</strong></h2>
                            <p>Optionally, you can mention that references are available upon request. Avoid including actual references on your resume, but be prepared to provide them separately if requested.</p>""";
                    // Each line of this text block ends with a backslash, which suppresses the
                    // newline, so the letter becomes one line of HTML. The other blocks keep their
                    // newlines, which Html.fromHtml treats as plain whitespace.
                    case "COVER_LATTER" -> desc = """
                            <h2>Cover Letter</h2>\
                            <p><strong>Date:</strong> December 1, 2023</p>\
                            <p><strong>Recipient's Name:</strong> Hiring Manager</p>\
                            <p><strong>Company Name:</strong> XYZ Tech Solutions</p>\
                            <p><strong>Address:</strong> 456 Tech Street, Tech City, Techland</p>\
                            <p><strong>Dear Hiring Manager,</strong></p>\
                            <p>I am writing to express my strong interest in the <strong>Software Engineer</strong> position at XYZ Tech Solutions, as advertised on your company's careers page. With a Bachelor's degree in Computer Science and over three years of experience in web development, I am confident in my ability to contribute effectively to your team.</p>\
                            <p>During my previous role at ABC Software, I successfully led the development of several web applications using cutting-edge technologies such as React and Node.js. My proficiency in front-end and back-end development, coupled with my passion for creating innovative solutions, makes me a strong candidate for this role.</p>\
                            <p>One of my notable achievements includes implementing a responsive and user-friendly dashboard that significantly improved user engagement and satisfaction. Additionally, my strong problem-solving skills and attention to detail have enabled me to troubleshoot and resolve complex technical issues efficiently.</p>\
                            <p>I am impressed by XYZ Tech Solutions' commitment to innovation and excellence, and I am excited about the opportunity to contribute to your team's success. My technical skills, combined with my dedication to continuous learning, make me well-suited to thrive in your dynamic work environment.</p>\
                            <p>Thank you for considering my application. I look forward to the possibility of discussing how my skills and experiences align with the needs of your team in more detail. Please find my resume attached for your reference.</p>\
                            <p>Sincerely,<br/>John Doe</p>""";
                    // The \s escape keeps one space on a line that text-block indentation
                    // stripping would otherwise leave empty. Html.fromHtml applies no stylesheet,
                    // so the class attributes on the div elements do not change the rendered text.
                    case "BIO_DATA" -> desc = """
                            <div class="container">
                              <h1>Bio-data</h1>
                             \s
                              <div class="personal-info">
                                <h2>Personal Information</h2>
                                <p><strong>Name:</strong> John Doe</p>
                                <p><strong>Date of Birth:</strong> January 1, 1990</p>
                                <p><strong>Address:</strong> 123 Street, City, Country</p>
                                <p><strong>Email:</strong> john@example.com</p>
                                <p><strong>Phone:</strong> +1234567890</p>
                              </div>

                              <div class="education">
                                <h2>Education</h2>
                                <p><strong>Degree:</strong> Bachelor of Science in Computer Science</p>
                                <p><strong>Institution:</strong> University XYZ</p>
                                <p><strong>Year of Graduation:</strong> 2012</p>
                              </div>

                              <div class="work-experience">
                                <h2>Work Experience</h2>
                                <p><strong>Company:</strong> ABC Inc.</p>
                                <p><strong>Position:</strong> Software Engineer</p>
                                <p><strong>Duration:</strong> 2012 - Present</p>
                                <p><strong>Responsibilities:</strong> Developing web applications, troubleshooting software issues, collaborating with team members.</p>
                              </div>
                            </div>""";
                    // RESIGNATION has its own label but gives the same empty result as an
                    // unmatched type. After the switch, Html.fromHtml turns the headings,
                    // paragraphs and strong tags into styled text for the TextView, and an empty
                    // string clears it.
                    case "RESIGNATION" -> desc = "";
                }

                ((TextView) binding.desc).setText(Html.fromHtml(desc));
                return (FrameLayout) binding.root;
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view rather than a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
