package com.evvivel.QuizEckeaufDeutsch.javafile;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz catalogue. Rows of one main subject stand together, in the order the lists show them.
 */
public class SubjectCategory {

	public List<SubjectPojo> populateSubjects() {
		List<SubjectPojo> subjects = new ArrayList<SubjectPojo>();
		subjects.add(new SubjectPojo("Grammatik", "Artikel", "artikel.json"));
		subjects.add(new SubjectPojo("Grammatik", "Pr\u00e4positionen", "praepositionen.json"));
		subjects.add(new SubjectPojo("Wortschatz", "Farben", "farben.json"));
		return subjects;
	}
}
