/*
 * Opens the app's Room database of Note rows and, when the database file is first created, seeds
 * it with one demo CV. getInstance lazily builds a single shared instance. The creation callback
 * then reads that instance and runs PopulateDbAsyncTask, which assembles the demo lists and
 * inserts the resulting Note through NoteDao off the main thread. Callers must go through
 * getInstance, because the callback relies on the static instance already being set.
 */
package obrolin.com.cvbuilder.database;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

import obrolin.com.cvbuilder.Dao.NoteDao;
import obrolin.com.cvbuilder.entity.Note;

/**
 * Raising this version without adding a Migration makes Room drop and recreate the tables because
 * of fallbackToDestructiveMigration, deleting every saved CV. TypeConverters lets Room store Note
 * field types it cannot map by itself, using Note.GenreConverter.
 */
@Database(entities = {Note.class},version = 4)
@TypeConverters(Note.GenreConverter.class)
public abstract class NoteDatabase extends RoomDatabase {

    // Set once by getInstance and reused by every later call; the creation callback also reads it
    // to reach the DAO.
    public static NoteDatabase instance;

    // Room generates the implementation of this accessor, tied to this database instance.
    public abstract NoteDao noteDao();

    //making object of roomDatabase
    public static synchronized NoteDatabase getInstance(Context context){
        if(instance == null){
            instance = Room.databaseBuilder(context.getApplicationContext(),NoteDatabase.class,"note_database")
                    // if user upgrade database
                    .fallbackToDestructiveMigration()
                    // on database creation callback
                    .addCallback(roomCallback)
                    // create database
                    .build();
        }
        return instance;
    }

    // callback on database creation
    public static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback(){
        // when the database is created for the first time
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // build() does not open the file; Room opens it on the first data access, so by the
            // time onCreate fires, getInstance has already stored instance and it is non-null
            // here. The seed runs on an AsyncTask because Room rejects queries on the main thread
            // unless they are explicitly allowed.
            new PopulateDbAsyncTask(instance).execute();
        }
    };


    // static class for adding a demo CV to the new database
    public static class PopulateDbAsyncTask extends AsyncTask<Void,Void,Void>{
        /**
         * DAO taken from the database passed in, so the insert goes into the same instance that
         * fired the callback.
         */
        public NoteDao noteDao;

        /**
         * Private, so only code inside NoteDatabase, namely the creation callback, makes this
         * task.
         */
        private PopulateDbAsyncTask(NoteDatabase database){
            noteDao = database.noteDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Demo Values
            ArrayList<String> educationDegree = new ArrayList<>();
            // The education lists run in step: degree, school name, grade and year hold three
            // entries each, and entries at the same index belong together, for example 10th, First
            // School Name, 94% and June 2015 - June 2016.
            educationDegree.add("10th");
            educationDegree.add("12th");
            educationDegree.add("B.Tech");
            ArrayList<String> schoolName = new ArrayList<>();
            schoolName.add("First School Name, location");
            schoolName.add("Second School/University Name, location");
            schoolName.add("Third School/University Name, location");
            ArrayList<String> grade = new ArrayList<>();
            grade.add("94%");
            grade.add("97%");
            grade.add("8.8 CGPA");

            ArrayList<String> schoolYear = new ArrayList<>();
            schoolYear.add("June 2015 - June 2016");
            schoolYear.add("June 2016 - June 2017");
            schoolYear.add("June 2017 - June 2021");

            // project details
            ArrayList<String> projectName = new ArrayList<>();
            // Project name, details and duration lists hold four entries each, in matching order.
            projectName.add("Leap Motion (Academic)");
            projectName.add("Note App");
            projectName.add("News Feeding App");
            projectName.add("Food App");

            ArrayList<String> projectDetails = new ArrayList<>();
            projectDetails.add("Worked in a team of three people. Project is about user" +
                    "hand gesture like user can perform all the requirement task" +
                    "on the video on desktop without touching or clicking any" +
                    "button. Ultrasonic sensors detect hand gestures and" +
                    "perform certain tasks.");
            projectDetails.add("Kernel Based Project build on android studio. It gives an idea" +
                    " of managing our Daily routine things. App is done" +
                    "with help of Room persistence library. It also includes " +
                    "recycler view, CRUD operation for creating notes.");
            projectDetails.add("Project build on android studio which sever user to see " +
                    "different kinds of foods available. It fetches online JSON" +
                    "data and parse it into Java object. For converting Json " +
                    "data into java object I have used retrofit library. Project " +
                    "also helped meto learn MVP architecture.");
            projectDetails.add("Developed Using restful API on android studio. App shows " +
                    "all recent news that has been provided by news Api" +
                    "website. App is having search view which help user to " +
                    "search all the updated news that he wants to see. Other " +
                    "concept likeMVVM architecture also used in the app.");

            // course work and duration
            ArrayList<String> projectDuration = new ArrayList<>();
            projectDuration.add("oct 2018 - nov 2018");
            projectDuration.add("June 2019 (Approx. 10 days)");
            projectDuration.add("dec 2019 - jan 2019");
            projectDuration.add("Jan 2020 (Approx. 15days)");

            // Hobbies
            ArrayList<String> hobby = new ArrayList<>();
            hobby.add("Playing Chess");
            hobby.add("Watching movies");
            hobby.add("Reading books");

            // Language
            ArrayList<String> language = new ArrayList<>();
            language.add("Marathi");
            language.add("Hindi");
            language.add("English");

            // skills
            ArrayList<String> skills = new ArrayList<>();
            skills.add("Android App Development");
            skills.add("Front End web development");
            skills.add("Back End Web Development");

            // portfolio name
            ArrayList<String> portfolioName = new ArrayList<>();
            portfolioName.add("c++ App");

            //portfolio description
            ArrayList<String> portfolioDescription = new ArrayList<>();
            portfolioDescription.add("I have published C++ programming app on play store on 21 Jan" +
                    " 2020. The first part has study material of C++. The" +
                    "Second part contains 100+ codes with search view so that" +
                    " user can access any code easily. There is also a Quiz section that" +
                    "help the user to check his skills in C++ language.");

            // experienceInCompany details
            ArrayList<String> experienceCompanyName = new ArrayList<>();
            // The experience lists hold one entry each, describing one job across company, title,
            // duration and description.
            experienceCompanyName.add("xyz company name");

            //experienceInCompany jobTitle
            ArrayList<String> experienceJobTitle = new ArrayList<>();
            experienceJobTitle.add("SDE Intern");
            //experienceInCompany duration
            ArrayList<String> experienceDuration = new ArrayList<>();
            experienceDuration.add("June 2020 - June 2021");
            //detailDescription
            ArrayList<String> experienceDescription = new ArrayList<>();
            experienceDescription.add("Working as in SDE intern in xyz company most time worked " +
                    "on application development side. Gain knowledge of aws. In website " +
                    "worked on building the serve side rending of application.");

            ArrayList<String> certificate = new ArrayList<>();
            certificate.add("Android App Components (Intents, Activities, and Broadcast Receivers ) – coursera");
            certificate.add("Android app Components (Services, local IPC and Content provider) – coursera");
            certificate.add("Java For android – coursera");
            certificate.add("Training certification of complication of Full stack web development offered by Microsoft technical com");

            //skillRating
            ArrayList<String> skillRating = new ArrayList<>();
            // Ratings are kept as digit strings in a String list, the same element type as the
            // other list fields.
            skillRating.add("4");
            skillRating.add("4");
            skillRating.add("3");
            skillRating.add("3");

            ArrayList<String> achievement = new ArrayList<>();
            achievement.add("Android app Components (Services, local IPC and Content provider) – coursera");
            achievement.add("Java For android – coursera");
            achievement.add("Silver Medalist in Reso Vista 2014(An Interstate School Level Scholarship Examination)");
            achievement.add("Training certification of complication of Full stack web development offered by Microsoft technical com");

            // Java arguments are positional, so this call must follow Note's constructor order
            // exactly. The empty strings and nulls fill fields the demo leaves blank.
            Note defaultNote = new Note("Demo CVName",
                    "Software Engineer",
                    "XYZ Location, city, stateName, Country",
                    "demo.cv@mail.example",
                    "0987654321",
                    "14/09/1999",
                    "",
                    "Indian",
                    "www.fakewebsite.com",
                    "https://www.linkedin.com/in/xyzprofile",
                    "",
                    "",
                    "https://github.com/xyzprofile",
                    educationDegree,
                    schoolName,
                    grade,
                    schoolYear,
                    experienceCompanyName,
                    experienceJobTitle,
                    experienceDuration,
                    experienceDescription,
                    skills,
                    "A highly organized and hard-working individual looking for a responsible" +
                            " position to gain practical experience.",
                    projectName,
                    projectDetails,
                    projectDuration,
                    null,
                    null,
                    hobby,
                    null,
                    null,
                    null,
                    "",
                    certificate,
                    skillRating);

            // Runs on the AsyncTask worker thread. Returning null satisfies the Void result type,
            // and no onPostExecute follows up once the row is inserted.
            noteDao.insert(defaultNote);
            return null;
        }
    }
}
