/*
 * Checks the teacher's own research screen, reached from the home screen's mine tab. Each of its
 * three lists, for topics, races and activities, must show the one item the signed-in teacher
 * joined and open that item's detail with its id. The page helper finds a list through the
 * fragment that holds it, so the race and activity tabs are tapped before their fragments are
 * looked up.
 */
package com.zb.byjy.research;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.R;
import com.zb.byjy.activity.ActTopicDetailActivity;
import com.zb.byjy.activity.ActivitiesDetailWebActivity;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.RaceDetailWebActivity;
import com.zb.byjy.activity.mine.MineTeachingActActivity;
import com.zb.byjy.databinding.ActivityHomeBinding;
import com.zb.byjy.fragment.mine.MineActRaceFragment;
import com.zb.byjy.fragment.mine.MineActivitiesFragment;
import com.zb.byjy.fragment.mine.MineProjectLeadFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My teaching research, the three lists cut down to the items the teacher joined. */
public class MineResearchTest extends ResearchBase {

    /**
     * Returns the view of the first attached fragment of the given type; get() throws when none is
     * attached, which fails the test at the lookup.
     */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void myResearchListsOnlyJoinedItemsAndOpensTheirDetail() {
        signIn();
        HomeActivity home = launch(HomeActivity.class);
        ((ActivityHomeBinding) home.mBinding).tabHost.setCurrentTab(2);     // 我的
        // jky_ll on the mine tab opens the screen, and follow() expects MineTeachingActActivity to
        // be the screen started.
        tap(home.findViewById(R.id.jky_ll));
        MineTeachingActActivity mine = follow(home, MineTeachingActActivity.class);

        View topics = page(mine, MineProjectLeadFragment.class);
        // The general lists have stage and participation tab rows; here neither may be visible,
        // since this list already holds only joined items.
        assertFalse("no stage tabs", shown(topics.findViewById(R.id.ll)) || shown(topics.findViewById(R.id.part_tab)));
        RecyclerView topicList = topics.findViewById(R.id.lead_rv);
        waitRows(topicList, 1);
        assertTrue(textOf(row(topicList, 0)).contains("双减背景下作业设计研究"));
        tap(row(topicList, 0));
        Intent topic = started(mine, ActTopicDetailActivity.class);
        assertEquals("tp2", topic.getStringExtra("topicId"));
        // The topic row also carries status 2, the stage tp2 is in.
        assertEquals(2, topic.getIntExtra("status", 0));

        // Tapping the race tab adds its fragment, so the page lookup must come after the tap.
        tap(mine.findViewById(R.id.race_ll));
        RecyclerView raceList = page(mine, MineActRaceFragment.class).findViewById(R.id.competition_rv);
        waitRows(raceList, 1);
        assertTrue(textOf(row(raceList, 0)).contains("青年教师基本功大赛"));
        tap(row(raceList, 0));
        assertEquals("rc2", started(mine, RaceDetailWebActivity.class).getStringExtra("raceId"));

        tap(mine.findViewById(R.id.act_ll));
        RecyclerView actList = page(mine, MineActivitiesFragment.class).findViewById(R.id.activities_rv);
        waitRows(actList, 1);
        assertTrue(textOf(row(actList, 0)).contains("校长论坛专题活动"));
        tap(row(actList, 0));
        // The joined, ended activity opens the web detail, the same target the general activities
        // list uses for it.
        assertEquals("ac2", started(mine, ActivitiesDetailWebActivity.class).getStringExtra("activityId"));
    }
}
