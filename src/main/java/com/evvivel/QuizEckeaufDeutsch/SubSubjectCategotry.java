/*
 * Lists the subcategories of one main category and starts a quiz for the one tapped. The category
 * name arrives in the filename extra, titles the header and filters the full SubjectCategory list.
 * The matching entries and their subcategory names are kept in two lists filled in the same loop,
 * so a tapped row position picks both the shown name and the question paper passed on to
 * QuizActivity.
 */
package com.evvivel.QuizEckeaufDeutsch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evvivel.QuizEckeaufDeutsch.adapter.SubSubjectAdapter;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectCategory;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectPojo;
import com.evvivel.QuizEckeaufDeutsch.utility.SetHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity will appear as list view and here we render all subcategory as 
 * list.
 *
 */
public class SubSubjectCategotry  extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
	private ListView subjectListView;
	private List<SubjectPojo> subjectList;
	private List<String> subjectName;
	private SubSubjectAdapter adapter;
	List<SubjectPojo> subSubjectList;
	public static final String INTENT_KEY1 = "filename";
	private String mainSubjectName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subject_chooser_layout);
		mainSubjectName=getIntent().getStringExtra(INTENT_KEY1);
		SetHeader.handleHeader(findViewById(R.id.header_txt), mainSubjectName);
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		findView();
	}
	/**
	 * find all views and initialize that and eventually bind them.
	 */
	public void findView() {
		subjectListView=findViewById(R.id.subjectListView);
		SubjectCategory category = new SubjectCategory();
		// A fresh SubjectCategory builds the whole list each time; only subSubjectList and
		// subjectName are filtered, while the adapter still receives the unfiltered subjectList
		// alongside the filtered names.
		subjectList = category.populateSubjects();
		subjectNameList();
		adapter = new SubSubjectAdapter(this, mainSubjectName, subjectName, subjectList);
		subjectListView.setAdapter(adapter);
		subjectListView.setOnItemClickListener(this);
	}
	/**
	 * map subcategory to main category.
	 */
	private void subjectNameList() {
		subSubjectList=new ArrayList<SubjectPojo>();
		subjectName = new ArrayList<String>();
		for (SubjectPojo pojo : subjectList) {
			// contains is a substring test, so a category named A also matches entries whose
			// subject name is AB.
			if (pojo.getSubjectName().contains(getIntent().getStringExtra(INTENT_KEY1))) {
				subSubjectList.add(pojo);
				subjectName.add(pojo.getSubSubjectName());
			}

		}

	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		startQuiz(position);

	}

	private void startQuiz(int position) {
		Intent intent = new Intent(SubSubjectCategotry.this, QuizActivity.class);
		// QuizActivity reads this question paper name through the literal key filename, so this
		// constant must keep that value.
		intent.putExtra(SubjectChooserActivity.INTENT_KEY1, subSubjectList.get(position).getSubjectQuestionPaper());
		startActivity(intent);

	}
}
