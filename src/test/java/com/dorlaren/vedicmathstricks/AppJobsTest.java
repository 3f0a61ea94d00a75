/*
 * Robolectric tests that drive the app as a user would, always entering through the menu that the
 * manifest names as launcher. fromMenu resolves that launcher, clicks one menu button and returns
 * the intent the click started. The learn and Quiz tests build their activity from that intent.
 * The Quiz test reads each question off the screen, computes its answer, and clicks a matching or
 * non-matching option button to check the scoring and the hand-off to the result screen.
 */
package com.dorlaren.vedicmathstricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs, each started from the menu as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
	private static final String PACKAGE = "com.dorlaren.vedicmathstricks";

	/** Opens the manifest's launcher activity, taps one of its buttons and returns the intent it sent. */
	private static Intent fromMenu(int buttonId) {
		// The package restriction keeps the launcher lookup to this app's own manifest.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		// Fails early if the manifest's launcher entry points anywhere but the menu activity.
		assertEquals(VedicMathsTricksActivity.class.getName(), launcher.activityInfo.name);
		Activity menu = Robolectric.buildActivity(VedicMathsTricksActivity.class, launch).setup().get();
		menu.findViewById(buttonId).performClick();
		// The click only records the intent; the caller must build the target activity from it.
		return shadowOf(menu).getNextStartedActivity();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void menuButtonsShowTheirWordsAndOpenTheirScreens() {
		Activity menu = Robolectric.buildActivity(VedicMathsTricksActivity.class).setup().get();
		assertEquals("Learn", text(menu, R.id.learn));
		assertEquals("Quiz", text(menu, R.id.quiz));
		assertEquals(learn.class.getName(), fromMenu(R.id.learn).getComponent().getClassName());
		assertEquals(Quiz.class.getName(), fromMenu(R.id.quiz).getComponent().getClassName());
	}

	private static void assertSlide(Activity slides, int n) {
		// Resource names follow a pattern, so slide 2 expects trick2, example21 and example22.
		String[] names = { "trick" + n, "example" + n + "1", "example" + n + "2" };
		int[] views = { R.id.trick, R.id.example1, R.id.example2 };
		for (int i = 0; i < 3; i++) {
			ImageView view = (ImageView) slides.findViewById(views[i]);
			assertEquals(names[i], slides.getResources().getResourceEntryName(
					shadowOf(view.getDrawable()).getCreatedFromResId()));
		}
	}

	@Test
	public void slidesMoveWrapForwardStopAtFirstAndGoHome() {
		learn slides = Robolectric.buildActivity(learn.class, fromMenu(R.id.learn)).setup().get();
		assertSlide(slides, 1);
		slides.findViewById(R.id.back).performClick();
		// Back on the first slide does nothing, so slide 1 remains.
		assertSlide(slides, 1);
		slides.findViewById(R.id.next).performClick();
		slides.findViewById(R.id.next).performClick();
		assertSlide(slides, 3);
		slides.findViewById(R.id.back).performClick();
		assertSlide(slides, 2);
		// From slide 2, these 21 clicks reach slide 23, the last one.
		for (int n = 3; n <= 23; n++) {
			slides.findViewById(R.id.next).performClick();
		}
		assertSlide(slides, 23);
		// Next on the last slide wraps around to slide 1.
		slides.findViewById(R.id.next).performClick();
		assertSlide(slides, 1);
		slides.findViewById(R.id.home).performClick();
		assertEquals(VedicMathsTricksActivity.class.getName(),
				shadowOf(slides).getNextStartedActivity().getComponent().getClassName());
	}

	/** The true value of the question on screen, worked out from its text ("A X B" or "A - B"). */
	private static String trueValue(Activity quiz) {
		String question = text(quiz, R.id.ques1);
		// Splits on the operator with optional spaces, so "12 X 11" gives ["12", "11"].
		String[] numbers = question.trim().split("\\s*[Xx-]\\s*");
		// long keeps a product of two int-sized operands from overflowing before it is compared as
		// text.
		long a = Long.parseLong(numbers[0]), b = Long.parseLong(numbers[1]);
		return String.valueOf(question.contains("-") ? a - b : a * b);
	}

	private static Button option(Activity quiz, boolean matching) {
		String value = trueValue(quiz);
		Button found = null;
		for (int id : new int[] { R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4 }) {
			Button button = (Button) quiz.findViewById(id);
			// The last button that fits wins, so with matching false any wrong option may be
			// returned.
			if (value.equals(button.getText().toString()) == matching) {
				found = button;
			}
		}
		assertNotNull("no option " + (matching ? "with" : "without") + " " + value, found);
		return found;
	}

	@Test
	public void quizScoresTrueAnswersOnlyAndHandsTheScoreToResult() {
		Quiz quiz = Robolectric.buildActivity(Quiz.class, fromMenu(R.id.quiz)).setup().get();
		assertEquals("1/27", text(quiz, R.id.currentQuest));
		assertEquals("Score = 0", text(quiz, R.id.score));
		assertEquals("* Subtract any larger number from 1000", text(quiz, R.id.hint));
		// Only checks that a true option exists before answering wrong.
		option(quiz, true);
		// A wrong answer still advances to question 2 but leaves the score at 0.
		option(quiz, false).performClick();
		assertEquals("2/27", text(quiz, R.id.currentQuest));
		assertEquals("Score = 0", text(quiz, R.id.score));
		assertEquals("* Square a number in 100", text(quiz, R.id.hint));
		// Answers the remaining 26 questions correctly; the last click should open the result
		// screen.
		for (int n = 2; n <= 27; n++) {
			option(quiz, true).performClick();
		}
		Intent handed = shadowOf(quiz).getNextStartedActivity();
		// 26 correct answers give 260, so each one is worth 10 points.
		assertEquals(260, handed.getIntExtra("result", -1));
		assertTrue("the quiz stays open with no question left", quiz.isFinishing());
		Activity score = Robolectric.buildActivity(result.class, handed).setup().get();
		assertEquals("Score = 260", text(score, R.id.result));
	}
}
