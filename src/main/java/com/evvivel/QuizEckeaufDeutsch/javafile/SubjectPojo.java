package com.evvivel.QuizEckeaufDeutsch.javafile;

/**
 * One row of the quiz catalogue: a main subject, one of its sub-subjects and the question paper
 * (a file in assets) that the sub-subject's quiz is read from.
 */
public class SubjectPojo {
	private String subjectName;
	private String subSubjectName;
	private String subjectQuestionPaper;

	public SubjectPojo(String subjectName, String subSubjectName, String subjectQuestionPaper) {
		this.subjectName = subjectName;
		this.subSubjectName = subSubjectName;
		this.subjectQuestionPaper = subjectQuestionPaper;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public String getSubSubjectName() {
		return subSubjectName;
	}

	public String getSubjectQuestionPaper() {
		return subjectQuestionPaper;
	}
}
