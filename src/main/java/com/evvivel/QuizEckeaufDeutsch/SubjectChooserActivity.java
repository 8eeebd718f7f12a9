/*
 * Entry list of the quiz: shows each main category name once, and a tap opens SubSubjectCategotry
 * with that name in the filename extra. The names come from the full SubjectCategory list with
 * repeats removed in first-seen order, and the rating prompt is set up each time the list is
 * built.
 */
package com.evvivel.QuizEckeaufDeutsch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evvivel.QuizEckeaufDeutsch.adapter.SubjectAdapter;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectCategory;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectPojo;
import com.evvivel.QuizEckeaufDeutsch.utility.SetHeader;
import com.tjeannin.apprate.AppRate;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Here we display all subject categories as 
 * ListView Item.
 *
 */
public class SubjectChooserActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
	private ListView subjectListView;
	private List<SubjectPojo> subjectList;
	private List<String> subjectName;
	private SubjectAdapter adapter;
	private static final String ACTIVITY_HEADER = "Quiz Ecke auf Deutsch";
	public static final String INTENT_KEY1 = "filename";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subject_chooser_layout);
		SetHeader.handleHeader(findViewById(R.id.header_txt), ACTIVITY_HEADER);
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
		subjectList = category.populateSubjects();
		subjectNameList();
		adapter = new SubjectAdapter(this, subjectName, subjectList);
		subjectListView.setAdapter(adapter);
		subjectListView.setOnItemClickListener(this);
		// Configured with a minimum of 1 day and 2 launches before the prompt may appear.
		new AppRate(this)
		.setMinDaysUntilPrompt(1L)
		.setMinLaunchesUntilPrompt(2L)
		.init();
	}
	/**
	 * collect the distinct main category names.
	 */
	private void subjectNameList() {
		List<String> temp = new ArrayList<String>();
		for (SubjectPojo pojo : subjectList) {
			temp.add(pojo.getSubjectName());
		}
		// LinkedHashSet drops repeats but keeps first-seen order, so subject names A, B, A become
		// the rows A, B; row positions therefore match this list, not subjectList.
		subjectName = new ArrayList<String>((new LinkedHashSet<String>(temp)));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Intent intent=new Intent(SubjectChooserActivity.this, SubSubjectCategotry.class);
		// The row position indexes the deduplicated names, and SubSubjectCategotry reads this name
		// back as its header and filter.
		intent.putExtra(INTENT_KEY1, subjectName.get(pos));
		startActivity(intent);
	}
}
