/*
 * libSqlLightDGCV: MyApp.getLibrarySqlList(), the schema of the app's database. ResumeDatabase
 * runs every statement again whenever a table is missing, so each one is CREATE TABLE IF NOT
 * EXISTS. Table and column names are the values of the string resources the Java code uses
 * (src/main/res/values/db_strings.xml). Id is a position within one MainId, not a key.
 */
#include <jni.h>
#include <stdio.h>

#define STD "Id INTEGER, MainId TEXT, "
#define HIDDEN ", Hidden INTEGER"
#define DETAIL STD "TitleId TEXT, Title TEXT, Text TEXT" HIDDEN

static const char *const TABLES[][2] = {
    {"MyCv", STD "MyCv_ResumeName TEXT, MyCv_Date TEXT, MyCv_Layout TEXT, MyCv_Online INTEGER"},
    {"MyDataProfile", STD "name TEXT, profile_type TEXT, layout_id TEXT, create_date TEXT, modify_date TEXT,"
        " language TEXT, online INTEGER" HIDDEN},
    {"MyProfile", STD "profile_FirstName TEXT, profile_LastName TEXT, profile_BirthDate TEXT, profile_Gender TEXT,"
        " profile_Nationality TEXT, profile_Email TEXT, profile_Phone TEXT, profile_MaritalStatus TEXT,"
        " profile_Profession TEXT, profile_Address TEXT, profile_Designation TEXT,"
        " profile_CarrierObjective TEXT, profile_Summary TEXT" HIDDEN},
    {"MyEducation", STD "MyEducation_Course TEXT, MyEducation_SchoolName TEXT, MyEducation_PeriodStart TEXT,"
        " MyEducation_PeriodEnd TEXT, MyEducation_Marks TEXT" HIDDEN},
    {"MyExperience", STD "MyExperience_JobTitle TEXT, MyExperience_CompanyName TEXT, MyExperience_PeriodStart TEXT,"
        " MyExperience_PeriodEnd TEXT, MyExperience_Details TEXT" HIDDEN},
    {"MyInterests", STD "MyInterests_Interests TEXT" HIDDEN},
    {"MyLanguages", STD "MyLanguages_Languages TEXT, MyLanguages_Level INTEGER" HIDDEN},
    {"MySkill", STD "skill_Skill TEXT, skill_Level INTEGER" HIDDEN},
    {"MyAchievement", STD "MyAchievement_Title TEXT, MyAchievement_Description TEXT" HIDDEN},
    {"MyAdditionalDetails", STD "MyAdditionalDetails_Title TEXT, MyAdditionalDetails_Details TEXT" HIDDEN},
    {"MyCertifications", STD "MyCert_CertificationsName TEXT, MyCert_IssuingOrg TEXT, MyCert_IssuingDate TEXT" HIDDEN},
    {"MyProject", STD "MyProject_Title TEXT, MyProject_Description TEXT, MyProject_ProjectLink TEXT,"
        " MyProject_Time TEXT, MyProject_Roll TEXT, MyProject_TeamSize TEXT" HIDDEN},
    {"MyReference", STD "MyReference_Name TEXT, MyReference_Designation TEXT, MyReference_Email TEXT,"
        " MyReference_Phone TEXT" HIDDEN},
    {"MyPhoto", STD "Photo TEXT" HIDDEN},
    {"MySignature", STD "Signature TEXT" HIDDEN},
    {"MySetting", STD "key TEXT, value TEXT, defaultValue TEXT, options TEXT, description TEXT, type TEXT" HIDDEN},
    {"MyLayout", "Id INTEGER, LayoutId TEXT, MyLayout_Title TEXT, MyLayout_Online INTEGER, MyLayout_Image TEXT,"
        " Description TEXT, MyLayout_Url TEXT, MyLayout_Type TEXT, MyLayout_CreateDate TEXT, PrimeLevel INTEGER,"
        " Version REAL" HIDDEN},
    {"MyContact", STD "FirstName TEXT, LastName TEXT, Profession TEXT, Address TEXT, PhoneNumber TEXT, Email TEXT" HIDDEN},
    {"MyRecipient", STD "HiringName TEXT, Company TEXT, Address TEXT, PhoneNumber TEXT, Email TEXT" HIDDEN},
    {"MyLetterOpening", STD "Date TEXT, Subject TEXT, Greeting TEXT, LetterOpening TEXT" HIDDEN},
    {"MyLetterBody", STD "LetterBody TEXT" HIDDEN},
    {"MyClosing", STD "ClosingName TEXT, ClosingTitle TEXT, ClosingStatement TEXT" HIDDEN},
    {"MyPersonalDetails", DETAIL},
    {"MyAboutDetails", DETAIL},
    {"MyEducationDetails", DETAIL},
    {"MyFamilyDetails", DETAIL},
    {"MyContactDetails", DETAIL},
    {"MyHoroscopeDetails", DETAIL},
    {"MyHeaderDetails", STD "Title TEXT, greeting TEXT, GodPhoto TEXT" HIDDEN},
    {"MyBioData", "Id INTEGER, MainId TEXT" HIDDEN},
    {"MyCareerObjective", "Id INTEGER, MainId TEXT" HIDDEN},
};

JNIEXPORT jobjectArray JNICALL
Java_com_bridalor_dgcv_Main_MyApp_getLibrarySqlList(JNIEnv *env, jobject thiz) {
    jsize count = (jsize) (sizeof(TABLES) / sizeof(TABLES[0]));
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jobjectArray list = (*env)->NewObjectArray(env, count, string, NULL);
    char sql[1024];
    for (jsize i = 0; i < count; i++) {
        snprintf(sql, sizeof(sql), "CREATE TABLE IF NOT EXISTS %s (%s);", TABLES[i][0], TABLES[i][1]);
        jstring statement = (*env)->NewStringUTF(env, sql);
        (*env)->SetObjectArrayElement(env, list, i, statement);
        (*env)->DeleteLocalRef(env, statement);
    }
    return list;
}
