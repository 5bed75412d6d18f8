/*
 * Holds string keys as public static final constants, one for each resume field, under which
 * values are stored and looked up elsewhere. A key matches only by exact string equality. Editing
 * a value here therefore changes the key for every user of the constant, while any copy of the old
 * text written out as a literal would stop matching.
 */
package obrolin.com.cvbuilder;

public class Constants
{
    /**
     * Personal and contact keys follow one pattern: the package name, a dot, then EXTRA_ and the
     * field name.
     */
    public static final String EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID";
    public static final String EXTRA_NAME = "obrolin.com.cvbuilder.EXTRA_NAME";
    public static final String EXTRA_nationality = "obrolin.com.cvbuilder.EXTRA_nationality";

    public static final String EXTRA_dateOfBirth = "obrolin.com.cvbuilder.EXTRA_dateOfBirth";
    public static final String EXTRA_maritalStatus = "obrolin.com.cvbuilder.EXTRA_materialStatus";

    public static final String EXTRA_phone = "obrolin.com.cvbuilder.EXTRA_phone";
    public static final String EXTRA_email = "obrolin.com.cvbuilder.EXTRA_email";
    public static final String EXTRA_ADDRESS = "obrolin.com.cvbuilder.EXTRA_ADDRESS";

    public static final String EXTRA_webSite = "obrolin.com.cvbuilder.EXTRA_webSite";
    public static final String EXTRA_linkedIn = "obrolin.com.cvbuilder.EXTRA_linkedIn";
    public static final String EXTRA_facebook = "obrolin.com.cvbuilder.EXTRA_facebook";
    public static final String EXTRA_github = "obrolin.com.cvbuilder.EXTRA_github";
    public static final String EXTRA_twitter = "obrolin.com.cvbuilder.EXTRA_twitter";

    public static final String EXTRA_educationSchoolName= "obrolin.com.cvbuilder.EXTRA_educationSchoolName";
    public static final String EXTRA_educationYear = "obrolin.com.cvbuilder.EXTRA_educationYear";
    public static final String EXTRA_educationScore = "obrolin.com.cvbuilder.EXTRA_educationScore";
    public static final String EXTRA_educationCourseOrDegree = "obrolin.com.cvbuilder.EXTRA_educationCourseOrDegree";

    public static final String EXTRA_experienceDate = "obrolin.com.cvbuilder.EXTRA_experienceDate";
    public static final String EXTRA_experienceJobTitle = "obrolin.com.cvbuilder.EXTRA_experienceJobTitle";
    public static final String EXTRA_experienceCompanyName = "obrolin.com.cvbuilder.EXTRA_experienceCompanyName";
    /**
     * From this key on, most values join the package name and EXTRA_ with no dot between them.
     * Only the exact text matters for a lookup, not whether it follows the earlier pattern.
     */
    public static final String EXTRA_experienceDetail = "obrolin.com.cvbuilderEXTRA_experienceDetail";

    public static final String EXTRA_interest = "obrolin.com.cvbuilderEXTRA_interest";

    public static final String EXTRA_achievement  = "obrolin.com.cvbuilderEXTRA_achievement";

    public static final String EXTRA_LANGUAGE = "obrolin.com.cvbuilderEXTRA_Languages";

    public static final String EXTRA_activities = "obrolin.com.cvbuilderEXTRA_activities";

    public static final String EXTRA_IMAGE_PATH = "obrolin.com.cvbuilderEXTRA_IMAGE_PATH";
    public static final String EXTRA_objective = "obrolin.com.cvbuilderEXTRA_objective";

    public static final String EXTRA_skills = "obrolin.com.cvbuilderEXTRA_skills";
    /**
     * The seekbar key adds an underscore after the package name and a different suffix, so it
     * stays distinct from the plain skills key and cannot clash with it.
     */
    public static final String EXTRA_skills_SeekBar = "obrolin.com.cvbuilder_EXTRA_skills_seekbar";
    public static final String EXTRA_PUBLICATION_TITLE = "obrolin.com.cvbuilderEXTRA_PUBLICATION_TITLE";
    public static final String EXTRA_PUBLICATION_DETAIL = "obrolin.com.cvbuilderEXTRA_PUBLICATION_DETAIL";

    public static final String EXTRA_DESIGNATION = "obrolin.com.cvbuilderEXTRA_DESIGNATION";
    public static final String EXTRA_CERTIFICATION = "obrolin.com.cvbuilderEXTRA_CERTIFICATION";

    /**
     * Three project keys, for title, date and description, each distinct from every other key in
     * this class.
     */
    public static final String EXTRA_projectTitle = "obrolin.com.cvbuilderEXTRA_projectTitle";
    public static final String EXTRA_projectDate = "obrolin.com.cvbuilderEXTRA_projectDate";
    public static final String EXTRA_projectDescription = "obrolin.com.cvbuilderEXTRA_projectDescription";


}
