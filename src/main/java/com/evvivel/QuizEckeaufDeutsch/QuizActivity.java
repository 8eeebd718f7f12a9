/*
 * Runs one quiz: onCreate passes this activity and the intent's filename extra to QuestionLoader,
 * and the OnQuestionParsed callback onQuestionLoaded then shuffles the questions into the static
 * randomOrderList, inflates the layout, shows position 0 and starts a countdown. The countdown
 * ticks on the static handler, lowering App.TIME_COUNT_DOWN once a second and opening Result at
 * zero. The next button is handled by OnCrawlButtonClick, whose static answerList is indexed by
 * the same positions as randomOrderList, and onRefreshQuiz redraws whichever question the shared
 * CurrentQuesIndex points at.
 */
package com.evvivel.QuizEckeaufDeutsch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evvivel.QuizEckeaufDeutsch.interfaces.OnQuestionParsed;
import com.evvivel.QuizEckeaufDeutsch.javafile.App;
import com.evvivel.QuizEckeaufDeutsch.utility.AnswerList;
import com.evvivel.QuizEckeaufDeutsch.utility.CurrentQuesIndex;
import com.evvivel.QuizEckeaufDeutsch.utility.OnCrawlButtonClick;
import com.evvivel.QuizEckeaufDeutsch.utility.QuestionLoader;
import com.evvivel.QuizEckeaufDeutsch.utility.QuestionSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * This class is responsible for setup entire quiz.
 */
public class QuizActivity extends Activity implements OnQuestionParsed {

	private ImageView button_next;
	public RadioGroup rd_option_grp;
	private TextView txt_question, txt_score, txt_time;
	public List<QuestionSet> questionList;
	private RadioButton rd_option_1, rd_option_2, rd_option_3;
	/**
	 * class responsible for buttons click
	 */
	private OnCrawlButtonClick listener;
	/**
	 * Static, so the timer outlives a single activity instance; removeCallbacks with timeThread
	 * stops whichever runnable was stored last.
	 */
	public static Handler handler =  new Handler();
	public static List<QuestionSet> randomOrderList;
	public static Runnable timeThread;
	public CurrentQuesIndex index;
	/**
	 * holds the set answers
	 */
	public AnswerList crawlHandler = new AnswerList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onLoadQuiz();
	}

	/**
	 * find views from xml layout file
	 */
	public void findViews() {
		setContentView(R.layout.question_activity_layout);
		txt_question = findViewById(R.id.txt_question);
		txt_score = findViewById(R.id.score);
		txt_time = findViewById(R.id.time);
		rd_option_grp = findViewById(R.id.rd_option_grp);
		rd_option_1=findViewById(R.id.rd_option_1);
		rd_option_2=findViewById(R.id.rd_option_2);
		rd_option_3=findViewById(R.id.rd_option_3);
		button_next = findViewById(R.id.nextButton);

		listener=new OnCrawlButtonClick(this);
		button_next.setOnClickListener(listener);
	}

	/**
	 * set question and options
	 * @param index question index from arraylist
	 */
	public void onStartQuiz(int index){
		invalidateQuestionView();
		// The index counts into the shuffled list, not questionList, and the same index selects
		// the saved answer below.
		QuestionSet questionSet=randomOrderList.get(index);
		txt_question.setText(questionSet.getQuestion() + "");
		rd_option_1.setText(questionSet.getOption_one().getOption()+"");
		// Each button carries its option object as a tag, so the chosen option can be read back
		// from whichever button is checked.
		rd_option_1.setTag(  questionSet.getOption_one() );
		rd_option_2.setText(questionSet.getOption_two().getOption() + "");
		rd_option_2.setTag(questionSet.getOption_two());
		rd_option_3.setText(questionSet.getOption_three().getOption()+"");
		rd_option_3.setTag(questionSet.getOption_three());

		// A stored radio id above zero means this question was answered before, so that button is
		// checked again when the user returns to it.
		if(OnCrawlButtonClick.answerList.get(index).getRadioBtnId()>0){
			((RadioButton)findViewById(OnCrawlButtonClick.answerList.get(index).getRadioBtnId())).setChecked(true);
		}
	}

	/**
	 * load quiz
	 */
	public void onLoadQuiz() {
		index=new CurrentQuesIndex();
		QuestionLoader loader=new QuestionLoader(this);
		loader.execute(getIntent().getStringExtra("filename"));
	}

	public void onRefreshQuiz(){
		int qIndex=index.getCurrentQuestionIndex();
		// Out-of-range positions, such as -1 or questionList.size(), show a short toast and leave
		// the current question on screen.
		if(qIndex>-1 && qIndex<questionList.size()){
			onStartQuiz(qIndex);
		}else{
			Toast.makeText(getBaseContext(), "Exceed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * launch next activity if time is up
	 */
	public void onTimeComplete(){
		Intent intent=new Intent(this, Result.class);
		startActivity(intent);
		finish();
	}

	public void  onDrawTime(){
		int[] times=splitToComponentTimes(App.TIME_COUNT_DOWN);
		if(times[0]>0){
			// Zero components are left off: 3725 seconds reads 1h:2m:5s, 125 reads 2m:5s and 5
			// reads 5s.
			txt_time.setText(times[0] + "h:" + times[1] + "m:" + times[2] + "s");
		}else if(times[1]>0){
			txt_time.setText(times[1] + "m:" + times[2] + "s");

		}else{
			txt_time.setText(times[2] + "s");
		}
	}

	@Override
	public void onQuestionLoaded(List<QuestionSet> questionList) {
		this.questionList=questionList;
		generateRandomOrderQuestionList();
		findViews();
		onStartQuiz(0);
		timeThread= new Runnable() {
			@Override
			public void run() {
				// The value is drawn before it is decremented, so starting at N the screen shows N
				// down to 1, and the run after the one that reaches 0 opens Result, about N
				// seconds after the first run.
				if(App.TIME_COUNT_DOWN>0){
					onDrawTime();
					App.TIME_COUNT_DOWN--;
					handler.postDelayed(timeThread, 1000);
				}else{
					handler.removeCallbacks(this);
					onTimeComplete();
				}

			}
		};
		handler.postDelayed(timeThread, 0);
	}

	/**
	 * show current question number
	 */
	public void invalidateQuestionView(){
		txt_score.setText(  (index.getCurrentQuestionIndex()+1)+"/"+App.QUESTION_LIMIT);
	}
	/**
	 * shuffle question list
	 */
	private void generateRandomOrderQuestionList(){
		randomOrderList=new ArrayList<>();
		List<Integer> tempList=new ArrayList<>();
		// Calling randomOrder once per question with one shared list of used positions yields each
		// position exactly once, a permutation of questionList.
		for (int i = 0; i < questionList.size(); i++) {
			randomOrderList.add(questionList.get(randomOrder(tempList)));
		}
	}

	public int randomOrder(List<Integer> list){
		int randPos;
		while(true){
			// Positions already taken are drawn again, so later picks need more tries as fewer
			// free positions remain.
			randPos=randInt(0, questionList.size()-1);
			if(!isInserted(list,randPos)){
				break;
			}
		}
		list.add(randPos);
		Log.i("return",""+randPos);

		return randPos;
	}

	public boolean isInserted(List<Integer> list, int num){
		for(Integer n:list){
			if(n==num)
			return true;
		}
		return false;
	}

	public int randInt(int min, int max) {
		Random rand = new Random();
		return rand.nextInt((max - min) + 1) + min;
	}
	public int[] splitToComponentTimes(long timeCount)
	{
		int hours = (int) timeCount / 3600;
		int remainder = (int) timeCount - hours * 3600;
		int mins = remainder / 60;
		remainder = remainder - mins * 60;
		int secs = remainder;
		return new int[] {hours, mins, secs};
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Removing the pending tick stops the countdown from opening Result after the user has
		// left.
		handler.removeCallbacks(timeThread);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A recreated screen starts its own timer, so this one's must not tick on.
		handler.removeCallbacks(timeThread);
	}
}
