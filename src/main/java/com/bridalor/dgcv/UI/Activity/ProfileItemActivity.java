/*
 * Shows a resume's sections as a two-column grid of cards, each with an icon, a label and a
 * completion bar, plus an overall progress bar and an editable resume name. onCreate builds the
 * view binding from an inflated layout, reads the resume id from the intent and calls
 * populateProfile. populateProfile reloads the resume from ResumeDatabase and calls addSection
 * once per section, and onWindowFocusChanged repeats that rebuild. addSection scores each section,
 * adds the score to the shared progressTotal and uses itemCount to pick a column. onDestroy saves
 * the resume locally and, when online, posts an encrypted JSON copy to the server and, if enabled,
 * to an account backup.
 */
package com.bridalor.dgcv.UI.Activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TitleFocusListener;
import androidx.appcompat.widget.SectionCardBinding;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.AccountReplyHandler;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import handlers.SectionClickListener;

import config.ApiConfig;

import app.web.CipherHelper;

import app.resume.Resume;
import app.resume.DocumentSettings;

import resume.db.ResumeDatabase;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.image.ImageLoadTask;
import app.handlers.BitmapLoadCallback;
import app.handlers.ProfileItemClickListener;
import app.handlers.NoOpScrollListener;
import app.handlers.ActivityHelpers;

import network.PrimeBinding;

import app.document.ListDialogFragment;

import app.login.UserAccountManager;

import app.binding.CourseDetailBinding;


public class ProfileItemActivity extends AppCompatActivity
{

	/**
	 * Number of cards added since the last rebuild; its parity picks the column for the next card.
	 */
	public int itemCount = 0;
	public Resume profileData;
	public CourseDetailBinding viewBinding;
	public ListDialogFragment dialogFragment;
	/**
	 * Sum of every section's 0–100 score from addSection, which populateProfile divides by 13 for
	 * the overall bar.
	 */
	public int progressTotal = 0;
	/**
	 * Read from the "resume id" intent extra; while it is null, neither onCreate nor
	 * onWindowFocusChanged builds the grid, profileData stays null and onDestroy saves nothing.
	 */
	public String resumeId = null;
	/**
	 * Mode passed to ProfileItemClickListener for the floating button; the resume button, the more
	 * button and the marksField card use 1, 2 and 3.
	 */
	public static final int NO_FLAG = 0;

	/**
	 * Reloads the resume and rebuilds the grid from scratch, so it can run many times: both
	 * columns are emptied and itemCount and progressTotal are reset before the 13 addSection
	 * calls, otherwise each call would stack duplicate cards and inflate the total. viewBinding
	 * and resumeId must be set first.
	 */
	public final void populateProfile()
	{
		getApplicationContext();
		// Replaces profileData with a fresh copy from the database on every call; addSection reads
		// each section's data from this field.
		profileData = new ResumeDatabase(0).loadCv(resumeId);
		((CardView) viewBinding.marksField).setOnClickListener(new ProfileItemClickListener(this,3));
		LinearLayout profile_layout_even = (LinearLayout) viewBinding.removeButton;
		profile_layout_even.removeAllViews();
		LinearLayout profile_layout_ode = (LinearLayout) viewBinding.startDateField;
		profile_layout_ode.removeAllViews();
		itemCount = 0;
		progressTotal = 0;
		// The order of these calls fixes where each card lands: with 13 sections the first column
		// gets 7 cards and the second gets 6.
		addSection(R.drawable.ic_baseline_person_24, R.string.MyProfile, "Profile");
		addSection(R.drawable.baseline_image_24, R.string.MyPhoto, "Profile Photo");
		addSection(R.drawable.ic_baseline_school_24, R.string.MyEducation, "Education");
		addSection(R.drawable.skill, R.string.MySkill, "Skill");
		addSection(R.drawable.baseline_translate_24, R.string.MyLanguages, "Languages");
		addSection(R.drawable.ic_experience_24, R.string.MyExperience, "Experience");
		addSection(R.drawable.ic_baseline_lightbulb_24, R.string.MyInterests, "Interests");
		addSection(R.drawable.ic_project_24, R.string.MyProject, "Project");
		addSection(R.drawable.referrals_icon_2, R.string.MyReference, "Reference");
		addSection(R.drawable.signature_24, R.string.MySignature, "Signature");
		addSection(R.drawable.certificate_16, R.string.MyCertifications, "Certifications");
		addSection(R.drawable.ic_baseline_workspace_premium_24, R.string.MyAchievement, "Achievement");
		addSection(R.drawable.ic_baseline_notes_24, R.string.MyAdditionalDetails, "Additional Details");

		// Overall progress is the average over the 13 sections
		((ProgressBar) viewBinding.titleView).setProgress(progressTotal / 13);

		getApplicationContext();
		// Looks up the layout stored under the resume's layout id, falls back to default
		// DocumentSettings when none is found, and hands its fontName to ImageLoadTask with a
		// BitmapLoadCallback bound to this activity.
		DocumentSettings settings = new ResumeDatabase(0).loadLayout(profileData.layout);
		if (settings == null)
		{
			settings = new DocumentSettings();
		}
		Context context = getApplicationContext();
		ImageLoadTask imageLoader = new ImageLoadTask(context);
		imageLoader.load(settings.fontName, new BitmapLoadCallback(2, this));
	}

	/**
	 * Inflates one section card, scores how complete that section is, adds the score to
	 * progressTotal and appends the card to a column. titleResId selects the scoring rule and
	 * becomes the card's tag, while title is only the displayed label; a titleResId that matches
	 * no branch scores 0.
	 */
	public final void addSection(int imageResId, int titleResId, String title)
	{
		SectionCardBinding itemBinding = SectionCardBinding.f(getLayoutInflater());
		((TextView) itemBinding.w).setText(title);
		((ImageView) itemBinding.u).setImageResource(imageResId);
		// Completion of the section, capped at 100 percent
		int progress = 0;
		Resume resume = profileData;
		// Most sections score count * 100 / target, capped at 100; the targets are 13 filled
		// profile fields, 2 for educations, languages and experiences, 5 for skills, 4 for
		// interests and 1 for the rest.
		if (titleResId == R.string.MyProfile)
		{
			if (resume.profile != null && resume.profile.countFilledFields() != 0)
			{
				// For example, 7 filled fields give 700 / 13 = 53 with integer division; 13 or
				// more give 100.
				progress = resume.profile.countFilledFields() * 100 / 13;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyPhoto)
		{
			// Photo and signature are all-or-nothing: 100 when the object and its e value are
			// non-null, otherwise 0.
			if (resume.photo != null && resume.photo.e != null)
			{
				progress = 100;
			}
		}
		else if (titleResId == R.string.MyEducation)
		{
			if (resume.educations == null || resume.educations.size() == 0)
			{
				progress = 0;
			}
			else
			{
				// One education gives 50; three give 150, which the cap reduces to 100.
				progress = resume.educations.size() * 100 / 2;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MySkill)
		{
			if (resume.skills == null || resume.skills.size() == 0)
			{
				progress = 0;
			}
			else
			{
				// Three skills give 300 / 5 = 60.
				progress = resume.skills.size() * 100 / 5;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyLanguages)
		{
			if (resume.languages == null || resume.languages.size() == 0)
			{
				progress = 0;
			}
			else
			{
				progress = resume.languages.size() * 100 / 2;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyExperience)
		{
			if (resume.experiences == null || resume.experiences.size() == 0)
			{
				progress = 0;
			}
			else
			{
				progress = resume.experiences.size() * 100 / 2;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyInterests)
		{
			if (resume.interests == null || resume.interests.size() == 0)
			{
				progress = 0;
			}
			else
			{
				// One interest gives 100 / 4 = 25.
				progress = resume.interests.size() * 100 / 4;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyProject)
		{
			if (resume.projects == null || resume.projects.size() == 0)
			{
				progress = 0;
			}
			else
			{
				// A target of 1 makes any non-empty list score 100.
				progress = resume.projects.size() * 100 / 1;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyReference)
		{
			if (resume.references == null || resume.references.size() == 0)
			{
				progress = 0;
			}
			else
			{
				progress = resume.references.size() * 100 / 1;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MySignature)
		{
			if (resume.signature != null && resume.signature.e != null)
			{
				progress = 100;
			}
		}
		else if (titleResId == R.string.MyCertifications)
		{
			if (resume.certifications == null || resume.certifications.size() == 0)
			{
				progress = 0;
			}
			else
			{
				progress = resume.certifications.size() * 100 / 1;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyAchievement)
		{
			if (resume.achievements == null || resume.achievements.size() == 0)
			{
				progress = 0;
			}
			else
			{
				progress = resume.achievements.size() * 100 / 1;
				progress = Math.min(progress, 100);
			}
		}
		else if (titleResId == R.string.MyAdditionalDetails)
		{
			if (resume.additionalDetails == null || resume.additionalDetails.size() == 0)
			{
				progress = 0;
			}
			else
			{
				progress = resume.additionalDetails.size() * 100 / 1;
				progress = Math.min(progress, 100);
			}
		}

		// Accumulated across the 13 calls; the sum is at most 1300, so the overall bar stays
		// within 0–100 after the division by 13.
		progressTotal += progress;

		LinearLayout streamLine1 = null;
		((ProgressBar) itemBinding.y).setProgress(progress);
		// Each card gets a new random tint on every rebuild: red and blue range over 0–255, green
		// only over 0–99, and alpha 20 of 255 keeps the tint faint.
		Random rand = new Random();
		int red = rand.nextInt(256);
		int green = rand.nextInt(100);
		int blue = rand.nextInt(256);
		((View) itemBinding.x).setBackgroundColor(Color.argb(20, red, green, blue));
		// Every card shares itemClickListener, so the tag set here is the only per-card value that
		// identifies the section on the clicked view.
		itemBinding.d().setTag(titleResId);
		itemBinding.d().setOnClickListener(itemClickListener);
		// Even itemCount values (the first, third, … card) go to the removeButton layout and odd
		// ones to startDateField, whatever the local variable names suggest.
		LinearLayout profileLayoutOdd = (LinearLayout) viewBinding.removeButton;
		LinearLayout profileLayoutEven = (LinearLayout) viewBinding.startDateField;
		// Sections alternate between the two columns
		if (itemCount % 2 == 0)
		{

			streamLine1 = profileLayoutOdd;
		}
		else
		{

			streamLine1 = profileLayoutEven;

		}
		streamLine1.addView(itemBinding.d());
		// Incremented only after the card is added, so the first card always lands in the first
		// column.
		itemCount++;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The layout is set once here; a separate copy is then inflated, every required child is
		// checked, and that copy replaces the content view, so later findViewById calls resolve
		// inside the checked copy.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_item);
		View inflate = getLayoutInflater().inflate(R.layout.activity_profile_item, null, false);
		// i holds the id of the view being checked, so the exception at the end names the first
		// missing view; where a lookup does not set i beforehand, its else branch sets it instead.
		int i = R.id.Button_resume_view;
		Button buttonResumeView = (Button) ViewFinder.findChildViewById(inflate, R.id.Button_resume_view);
		if (buttonResumeView != null)
		{
			i = R.id.ImaVie1;
			ImageView imaVie1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ImaVie1);
			if (imaVie1 != null)
			{
				i = R.id.Title_app_name;
				TextView titleAppName = (TextView) ViewFinder.findChildViewById(inflate, R.id.Title_app_name);
				if (titleAppName != null)
				{
					i = R.id.appBarLayout;
					AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, R.id.appBarLayout);
					if (appBarLayout != null)
					{
						i = R.id.cv_title;
						MultiAutoCompleteTextView cvTitle = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(inflate, R.id.cv_title);
						if (cvTitle != null)
						{
							FloatingActionButton floatingResumeView = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.floating_resume_view);
							if (floatingResumeView != null)
							{
								i = R.id.format_card_view;
								CardView formatCardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.format_card_view);
								if (formatCardView != null)
								{
									i = R.id.image_button_back;
									ImageButton imageButtonBack = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.image_button_back);
									if (imageButtonBack != null)
									{
										ImageButton imageButtonMore = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.imageButton_more);
										if (imageButtonMore != null)
										{
											ImageView imageViewResume = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView_resume);
											if (imageViewResume != null)
											{
												i = R.id.item_scroll_view;
												NestedScrollView itemScrollView = (NestedScrollView) ViewFinder.findChildViewById(inflate, R.id.item_scroll_view);
												if (itemScrollView != null)
												{
													i = R.id.itm_icon_back;
													View itmIconBack = ViewFinder.findChildViewById(inflate, R.id.itm_icon_back);
													if (itmIconBack != null)
													{
														i = R.id.layout_list;
														LinearLayout layoutList = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout_list);
														if (layoutList != null)
														{
															i = R.id.linear;
															LinearLayout linear = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.linear);
															if (linear != null)
															{
																i = R.id.main_progress_bar;
																ProgressBar mainProgressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.main_progress_bar);
																if (mainProgressBar != null)
																{
																	i = R.id.profile_layout_even;
																	LinearLayout profileLayoutEven = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.profile_layout_even);
																	if (profileLayoutEven != null)
																	{
																		i = R.id.profile_layout_ode;
																		LinearLayout profileLayoutOde = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.profile_layout_ode);
																		if (profileLayoutOde != null)
																		{
																			i = R.id.toolbar;
																			Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
																			if (toolbar != null)
																			{
																				// The binding wraps the checked views;
																				// populateProfile, addSection and onDestroy reach
																				// the columns, the progress bars and the name field
																				// through it.
																				viewBinding = new CourseDetailBinding((CoordinatorLayout) inflate, buttonResumeView, imaVie1, appBarLayout, cvTitle, floatingResumeView, formatCardView, imageButtonBack, imageButtonMore, imageViewResume, itemScrollView, itmIconBack, layoutList, linear, mainProgressBar, profileLayoutEven, profileLayoutOde, toolbar);
																				setContentView(inflate);
																				// This extra key differs from the one
																				// ResumePageEdite reads.
																				resumeId = getIntent().getStringExtra("resume id");
																				if (resumeId != null)
																				{
																					// This runs before the name field is filled because
																					// profileData is only loaded here; without an id the
																					// name field stays empty.
																					populateProfile();
																				}
																				FloatingActionButton floatingResumeView2 = (FloatingActionButton) findViewById(R.id.floating_resume_view);
																				// Each control gets its own ProfileItemClickListener
																				// mode: 0 for the floating button, 1 for the resume
																				// button and 2 for the more button.
																				floatingResumeView2.setOnClickListener(new ProfileItemClickListener(this,NO_FLAG));
																				Button buttonResumeView2 = (Button) findViewById(R.id.Button_resume_view);
																				buttonResumeView2.setOnClickListener(new ProfileItemClickListener(this,1));
																				ImageButton imageButtonMore2 = findViewById(R.id.imageButton_more);
																				imageButtonMore2.setOnClickListener(new ProfileItemClickListener(this,2));
																				MultiAutoCompleteTextView courseNameFiel = ((MultiAutoCompleteTextView) viewBinding.courseNameField);
																				// The resume-name field gets a TitleFocusListener;
																				// onDestroy stores its sanitized text as resumeName.
																				courseNameFiel.setOnFocusChangeListener(new TitleFocusListener(this, 1));

																				if (profileData != null)
																				{
																					courseNameFiel.setText(profileData.resumeName);
																				}
																				ImageView imageViewResume2 = (ImageView) findViewById(R.id.imageView_resume);
																				NestedScrollView itemScrollView2 = (NestedScrollView) findViewById(R.id.item_scroll_view);
																				itemScrollView2.setOnScrollChangeListener(new NoOpScrollListener());
																				return;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
											else i = R.id.imageView_resume;
										}
										else i = R.id.imageButton_more;
									}
								}
							}
							else i = R.id.floating_resume_view;
						}
					}
				}
			}
		}
		// Reached when any required view is missing; getResourceName turns the id held in i into
		// its resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	/**
	 * Persists the resume as the activity ends. The name field's text goes into resumeName, and
	 * the resume is saved to the local database before any network step, so the save happens even
	 * offline. Both uploads are attempted only while a connection is active, and nothing happens
	 * when no resume was loaded.
	 */
	@Override
	public final void onDestroy()
	{
		// Save locally, then sync to the server and, if enabled, to the user's backup
		if (profileData != null)
		{
			profileData.resumeName = ActivityHelpers.getSanitizedText((MultiAutoCompleteTextView) viewBinding.courseNameField);
			getApplicationContext();
			new ResumeDatabase(0).saveCv(profileData, false, true);
			ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo can return null when there is no network, so it is checked
			// before isConnected is called.
			boolean isConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
			if (isConnected)
			{
				Resume data = profileData;
				try
				{
					CipherHelper ch = new CipherHelper();
					String jsonString = data.toJson(getResources()).toString();
					String encryptedData = ch.encrypt(jsonString);
					// The form body joins the encrypted JSON, the user id stored under
					// user_create_unq_id (empty when unset) and the resume's mainId as key=value
					// pairs.
					String postData = "PostData=" + encryptedData + "&userId=" + new ApiConfig(21).getString("user_create_unq_id", "") + "&ResumeId=" + data.mainId;
					new PrimeBinding(6).post(new MyApp().getcvsand(), postData);
				}

				catch (NoSuchPaddingException e)
				{
				}
				catch (UnsupportedEncodingException e)
				{
				}
				catch (IllegalBlockSizeException e)
				{
				}
				catch (BadPaddingException e)
				{
				}
				catch (InvalidKeyException e)
				{
				}
				catch (InvalidAlgorithmParameterException e)
				{

				}
				catch (NoSuchAlgorithmException e)
				{

				}
				// Encryption failures in the first upload are caught and ignored, so the backup
				// step below still runs.
				Resume data2 = profileData;
				ApiConfig settings = new ApiConfig(21);
				// Backup runs only when "back_up_is" is true (or unset, as my account shows it) and fire_auth.a() returns non-null.
				if (settings.getBoolean("back_up_is", true))
				{
					FirebaseAuth fire_auth = FirebaseAuth.getInstance();
					if (fire_auth.a() != null)
					{
						Context context = getApplicationContext();
						UserAccountManager user = new UserAccountManager(context);
						String googleId = fire_auth.a();
						user.listener = null;
						try
						{
							String jsonString = new CipherHelper().encrypt(data2.toJson(user.context.getResources()).toString());
							PrimeBinding uploader = new PrimeBinding(6);
							// Replies go to an AccountReplyHandler built around this
							// UserAccountManager, whose listener was cleared to null just above.
							uploader.callback = new AccountReplyHandler(user, 2, null);
							// Unlike the first upload, this one also sends the layout id and the
							// localized MyCv string as type, and its endpoint is built from the
							// stored user id with the SETDATA action.
							uploader.post(new MyApp().getApi(user.prefs.getString("user_create_unq_id"), "SETDATA"), "googleId=" + googleId + "&data=" + jsonString + "&dataId=" + data2.mainId + "&LayoutId=" + data2.layout + "&type=" + user.context.getString(R.string.MyCv));
						}
						catch (NoSuchPaddingException e)
						{
						}
						catch (UnsupportedEncodingException e)
						{
						}
						catch (IllegalBlockSizeException e)
						{
						}
						catch (BadPaddingException e)
						{
						}
						catch (InvalidKeyException e)
						{
						}
						catch (InvalidAlgorithmParameterException e)
						{
						}
						catch (NoSuchAlgorithmException e)
						{
						}
					}
				}
			}
		}


		super.onDestroy();

	}

	/**
	 * Rebuilds the grid on every focus change, whether focus is gained or lost; populateProfile
	 * resets the columns and counters, so repeated calls do not stack cards.
	 */
	@Override
	public final void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);

		if (resumeId != null) {
			populateProfile();}}

	/**
	 * Created with the instance, before onCreate runs, so it already exists when addSection
	 * attaches it to each card.
	 */
	public final SectionClickListener itemClickListener = new SectionClickListener(7, this);


}
