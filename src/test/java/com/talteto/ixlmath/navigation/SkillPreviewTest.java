/*
 * Opens the skill preview for skill 302 inside a three-skill section and checks the pager, the
 * page content, the Practice now button and the screenshot reload path. The preview helper queues
 * a suggestion for 302, signs a student in and builds the activity from intent extras. The page
 * helper reads the fragment at the pager's current position through its adapter. The settled
 * helper moves the paused system clock forward so image loading can call back, and the @After hook
 * stops the server.
 */
package com.talteto.ixlmath.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity;
import com.talteto.ixlmath.navigation.adapter.SkillFragmentPagerAdapter;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

// The skill preview pages through the section's skills (disabled ones left out, one wrap-around page at each
// end), shows the sample screenshot or a reload button and who suggested the skill, and Practice now starts practice
// of the skill. The preview
// runs behind the licence check (Kiwi finishes it; its own code after the check still runs).
@RunWith(RobolectricTestRunner.class)
public class SkillPreviewTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server with its own
     * queued replies and recorded requests.
     */
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    private SkillPreviewActivity preview() throws Exception {
        // The suggestion for skill 302 is queued before sign-in. It is what the first test expects
        // the page to report with "Suggested by your teacher".
        skills.suggested = SkillServer.suggestions("[{\"suggestedSkillId\":302,\"teachers\":[{\"userId\":7,\"name\":"
                + "\"Ms. Gray\"}],\"seen\":false,\"assignedDate\":1700000000000}]");
        skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS);
        // The section lists 301, 302 and 402, yet the pager is expected to hold four pages. With
        // one wrap-around page at each end, only two real pages remain. 302 lands at index 2 (wrap
        // page at 0, 301 at 1), which leaves 402 as the disabled skill. Skill_Color and
        // showSkillCodesKey feed the page's styling; the code prefix "A.2" in the title depends on
        // the latter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkillPreviewActivity.class)
                .putExtra("skillId", 302L)
                .putExtra("skillPreviewSectionList", new long[] {301, 302, 402})
                .putExtra("Skill_Color", 0xff2e7fd6)
                .putExtra("showSkillCodesKey", true);
        return Robolectric.buildActivity(SkillPreviewActivity.class, intent).setup().get();
    }

    private static SkillPreviewFragment page(SkillPreviewActivity activity) {
        ViewPager pager = activity.findViewById(R.id.skill_preview_pager);
        // Asks the adapter for the item at the current position. The tests treat that item as the
        // fragment on screen, so it must be read after setup has attached the pages.
        return (SkillPreviewFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Test
    public void previewPagesTheSectionAndPracticeNowStartsTheSkill() throws Exception {
        SkillPreviewActivity activity = preview();
        ViewPager pager = activity.findViewById(R.id.skill_preview_pager);
        assertTrue(pager.getAdapter() instanceof SkillFragmentPagerAdapter);
        // Four pages means two real skills plus the two wrap-around pages.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        SkillPreviewFragment page = page(activity);
        assertEquals(302, page.getSkillId());
        assertTrue(Views.texts(page.requireView()).contains("A.2 Add three numbers"));
        assertTrue(Views.texts(page.requireView()).contains("Suggested by your teacher"));

        // Practice now does two things: it sets the activity result, code 501 carrying the skill
        // id, and it starts PracticeActivity. The lines below check both.
        page.requireView().findViewById(R.id.skill_preview_practice_now).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(501, shadow.getResultCode());
        assertEquals(302, shadow.getResultIntent().getLongExtra("skillId", 0));
        Intent practice = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(302, practice.getLongExtra("skillId", 0));
    }

    /** Picasso batches its results for 200 ms of the (paused) clock before it calls back. */
    private static boolean settled(BooleanSupplier condition) throws InterruptedException {
        // Each poll advances the paused clock by 50 ms. Picasso's 200 ms batch therefore needs at
        // least four polls before the condition can turn true; settle gets 5000 as its limit.
        return TestHost.settle(5000, () -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void aScreenshotThatFailsToLoadOffersReload() throws Exception {
        SkillPreviewActivity activity = preview();
        View page = page(activity).requireView();
        View reload = page.findViewById(R.id.skill_preview_reload);
        View practiceNow = page.findViewById(R.id.skill_preview_practice_now);
        // The first screenshot load is expected to fail. This shows the reload button, keeps
        // Practice now hidden, and records exactly one request for the image.
        assertTrue(settled(() -> reload.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, practiceNow.getVisibility());
        assertEquals(1, skills.requestsTo("/shots/302.png").size());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encoding a real 4 × 4 PNG gives the reload a decodable image. The request count going
        // from 1 to 2 then shows that the reload fetched the image again instead of reusing the
        // failed result.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        skills.replies.put("/shots/302.png", new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        reload.performClick();
        View loading = page.findViewById(R.id.progressBar);
        // The wait is for the progress bar to disappear, so that the visibility checks after it
        // see the final state.
        assertTrue(settled(() -> loading.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, practiceNow.getVisibility());
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(2, skills.requestsTo("/shots/302.png").size());
    }
}
