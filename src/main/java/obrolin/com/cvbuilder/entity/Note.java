package obrolin.com.cvbuilder.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;

import java.util.ArrayList;

/**
 * The field set must stay in step with the 36 columns that NoteDatabase_Impl creates and
 * validates, so adding or renaming a field changes the schema checked on open.
 */
@Entity(tableName = "note_table")
public class Note {
    /**
     * With autoGenerate and a primitive int, a Note built by the constructor has id 0, which Room
     * treats as unset on insert and replaces with the next AUTOINCREMENT value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String address;
    public String email;
    public String phone;
    public String dateOfBirth;
    public String maritalStatus;
    public String nationality;
    public String webSite;
    public String linkedIn;
    public String github;
    public String facebook;
    public String twitter;
    public String designation;
    public String objective;
    public String imagePath;

    /**
     * Parameter order differs from field order: facebook and twitter come before github, objective
     * sits between skills and projectTitle, and imagePath follows publicationDetail, so positional
     * callers must follow this list. Lists are kept as given, with no copy and no null check.
     */
    public Note(String name, String designation, String address, String email, String phone, String dateOfBirth, String maritalStatus, String nationality, String webSite, String linkedIn, String facebook, String twitter, String github, ArrayList<String> educationCourseOrDegree,
                ArrayList<String> educationSchoolName, ArrayList<String> educationGrade, ArrayList<String> educationYear, ArrayList<String> experienceCompanyName, ArrayList<String> experienceJobTitle,
                ArrayList<String> experienceDate, ArrayList<String> experienceDetail, ArrayList<String> skills, String objective, ArrayList<String> projectTitle, ArrayList<String> projectDescription,
                ArrayList<String> projectDate, ArrayList<String> achievementOrAwards, ArrayList<String> languages, ArrayList<String> interest, ArrayList<String> activities,
                ArrayList<String> publicationTitle, ArrayList<String> publicationDetail, String imagePath, ArrayList<String> certification, ArrayList<String> skillSeekBar) {
        this.imagePath = imagePath;
        this.designation = designation;
        this.name = name;
        this.address = address;
        this.email = email;
        this.phone = phone;
        this.dateOfBirth = dateOfBirth;
        this.maritalStatus = maritalStatus;
        this.nationality = nationality;
        this.webSite = webSite;
        this.linkedIn = linkedIn;
        this.github = github;
        this.facebook = facebook;
        this.twitter = twitter;
        this.educationCourseOrDegree = educationCourseOrDegree;
        this.educationSchoolName = educationSchoolName;
        this.educationGrade = educationGrade;
        this.educationYear = educationYear;
        this.experienceCompanyName = experienceCompanyName;
        this.experienceJobTitle = experienceJobTitle;
        this.experienceDate = experienceDate;
        this.experienceDetail = experienceDetail;
        this.skills = skills;
        this.objective = objective;
        this.interest = interest;
        this.activities = activities;
        this.projectTitle = projectTitle;
        this.projectDescription = projectDescription;
        this.projectDate = projectDate;
        this.achievementOrAwards = achievementOrAwards;
        this.languages = languages;
        this.publicationTitle = publicationTitle;
        this.publicationDetail = publicationDetail;
        this.certification = certification;
        this.skillSeekBar = skillSeekBar;
    }

    // Stores string lists as a single "~"-separated string; empty parts are skipped when reading.
    public static class GenreConverter {

        /**
         * joinedText must not be null, since split is called on it directly. Example:
         * "~Java~~Kotlin" gives [Java, Kotlin], and "" gives an empty list.
         */
        @TypeConverter
        public ArrayList<String> gettingListFromString(String joinedText) {
            ArrayList<String> list = new ArrayList<>();
            // A leading '~', which writingStringFromList always writes, makes split return an
            // empty first element, and the isEmpty check below removes it.
            String[] parts = joinedText.split("~");
            for (String part : parts) {
                if (!part.isEmpty()) {
                    list.add(part);
                }
            }
            return list;
        }

        @TypeConverter
        public String writingStringFromList(ArrayList<String> list) {
            String joinedText = "";
            // A null list is written as an empty string, so reading it back gives an empty list
            // rather than null.
            if (list != null) {
                for (String item : list) {
                    // Each item gets a '~' in front of it, not after it: [Java, Kotlin] becomes
                    // "~Java" and then "~Java~Kotlin".
                    joinedText = joinedText + "~" + item;
                }
            }
            return joinedText;
        }
    }

    /**
     * These list fields are columns like the ones declared above the converter, each stored
     * through the converter pair. Related lists, such as the four education lists, are separate
     * columns, and nothing in this class ties their lengths together.
     */
    public ArrayList<String> publicationTitle;
    public ArrayList<String> publicationDetail;
    public ArrayList<String> certification;

    public ArrayList<String> educationCourseOrDegree;
    public ArrayList<String> educationSchoolName;
    public ArrayList<String> educationGrade;
    public ArrayList<String> educationYear;

    public ArrayList<String> experienceCompanyName;
    public ArrayList<String> experienceJobTitle;
    public ArrayList<String> experienceDate;
    public ArrayList<String> experienceDetail;
    public ArrayList<String> skills;
    public ArrayList<String> skillSeekBar;

    public ArrayList<String> activities;

    public ArrayList<String> projectTitle;
    public ArrayList<String> projectDescription;
    public ArrayList<String> projectDate;
    public ArrayList<String> achievementOrAwards;
    public ArrayList<String> languages;
    public ArrayList<String> interest;

    /**
     * Only the key and designation have setters; every other field is changed by direct
     * assignment, since all fields are public.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNationality() {
        return nationality;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    public String getGithub() {
        return github;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    /**
     * List getters hand back the entity's own list, so edits made through them alter what a later
     * update would save.
     */
    public ArrayList<String> getEducationCourseOrDegree() {
        return educationCourseOrDegree;
    }

    public ArrayList<String> getEducationSchoolName() {
        return educationSchoolName;
    }

    public ArrayList<String> getEducationGrade() {
        return educationGrade;
    }

    public ArrayList<String> getEducationYear() {
        return educationYear;
    }

    public ArrayList<String> getExperienceCompanyName() {
        return experienceCompanyName;
    }

    public ArrayList<String> getExperienceJobTitle() {
        return experienceJobTitle;
    }

    public ArrayList<String> getExperienceDate() {
        return experienceDate;
    }

    public ArrayList<String> getExperienceDetail() {
        return experienceDetail;
    }

    public ArrayList<String> getSkills() {
        return skills;
    }

    public ArrayList<String> getActivities() {
        return activities;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getObjective() {
        return objective;
    }

    public ArrayList<String> getProjectTitle() {
        return projectTitle;
    }

    public ArrayList<String> getProjectDescription() {
        return projectDescription;
    }

    public ArrayList<String> getProjectDate() {
        return projectDate;
    }

    public ArrayList<String> getAchievementOrAwards() {
        return achievementOrAwards;
    }

    public ArrayList<String> getLanguages() {
        return languages;
    }

    public ArrayList<String> getInterest() {
        return interest;
    }

    public ArrayList<String> getPublicationTitle() {
        return publicationTitle;
    }

    public ArrayList<String> getPublicationDetail() {
        return publicationDetail;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDesignation() {
        return designation;
    }

    public ArrayList<String> getCertification() {
        return certification;
    }

    /**
     * Returns whatever was passed as the last constructor argument or assigned since, including
     * null.
     */
    public ArrayList<String> getSkillSeekBar() {
        return skillSeekBar;
    }
}
