/*
 * Robolectric tests of the list, entry and about screens and of the two adapters: each test builds
 * an activity or adapter, taps or filters, and checks the shown text or the started intent. Opened
 * entries are checked through assertOpensSingleitem, which reads the same two extras that
 * Singleitem reads, so a change to their keys must be made on both sides.
 */
package com.taltaro.meaozamaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The text extra is a string resource id. getIntExtra gives 0 when it is missing, and no
     * generated resource id equals 0.
     */
    private static void assertOpensSingleitem(Intent intent, String subject, int text) {
        assertEquals(Singleitem.class.getName(), intent.getComponent().getClassName());
        assertEquals(subject, intent.getStringExtra("subjectt"));
        assertEquals(text, intent.getIntExtra("textt", 0));
    }

    @Test
    public void listShowsTheEntriesAndATapOpensOne() {
        SubjectList list = Robolectric.buildActivity(SubjectList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.listviewid);
        assertEquals(101, rows.getAdapter().getItemCount());
        // getChildAt counts laid-out row views, so index 2 is the third entry only while the list
        // still shows its first row at the top.
        assertEquals("Entry 1", text(rows.getChildAt(0), R.id.titleid));
        assertEquals("Entry 1: part", text(rows.getChildAt(0), R.id.partid));
        assertEquals("Entry 3", text(rows.getChildAt(2), R.id.titleid));
        assertEquals("Entry 3: part", text(rows.getChildAt(2), R.id.partid));

        rows.getChildAt(2).performClick();
        // A tap on the third row sends its title and R.string.t1, the id of its text.
        assertOpensSingleitem(shadowOf(list).getNextStartedActivity(), "Entry 3", R.string.t1);

        // The first wrapper that builds stays: no second one, with an empty ad unit id, replaces it.
        List<RecyclerView.Adapter> installed = new ArrayList<>();
        // Overriding setAdapter records each adapter the method installs instead of attaching it,
        // so the size checked below counts the installs.
        list.loadNativeAd(new RecyclerView(list) {
            @Override
            public void setAdapter(Adapter adapter) {
                installed.add(adapter);
            }
        }, new ExtraAdapter(null), 3, "custom");
        assertEquals(1, installed.size());
    }

    @Test
    public void extraAdapterRowsFollowItsList() {
        ExtraAdapter adapter = new ExtraAdapter(null);
        // Built with null, the adapter starts with no rows; after changeData with two entries it
        // reports two.
        assertEquals(0, adapter.getItemCount());
        adapter.changeData(Arrays.asList(new Data("a", R.string.f, R.string.t), new Data("b", R.string.f1, R.string.t1)));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void singleitemShowsTheEntry() {
        // The cast picks putExtra's Serializable overload. The extra is still an Integer, so
        // getIntExtra in Singleitem reads it back.
        Intent intent = new Intent().putExtra("subjectt", "Entry 3").putExtra("textt", (Integer) R.string.t1);
        Singleitem item = Robolectric.buildActivity(Singleitem.class, intent).setup().get();
        assertEquals("Entry 3", text(item.getWindow().getDecorView(), R.id.titleid));
        assertEquals("Entry 3: text", text(item.getWindow().getDecorView(), R.id.textid));
    }

    @Test
    public void aboutMailsAndSearchesTheDeveloper() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.but1).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"contact@developer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("تطبيق مائه من عظماء الاسلام", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("اريد ان اطلب  :", mail.getStringExtra(Intent.EXTRA_TEXT));

        about.findViewById(R.id.but2).performClick();
        // The second button searches the store by a market link first, and by the web page once
        // only that page resolves.
        assertEquals("market://search?q=Taltaro", shadowOf(about).getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/search?q=Taltaro";
        MainActivityTest.onlyBrowser(about, web);
        about.findViewById(R.id.but2).performClick();
        assertEquals(web, shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void listAdapterFiltersByTitleAndOpensARow() {
        About activity = Robolectric.buildActivity(About.class).setup().get();
        List<Data> entries = new ArrayList<>(Arrays.asList(new Data("Abu Bakr", R.string.f, R.string.t),
                new Data("Umar", R.string.f1, R.string.t1), new Data("Bilal", R.string.f2, R.string.t2)));
        ListAdapter adapter = new ListAdapter(activity, entries);
        ListView listView = new ListView(activity);
        // ListView.getCount returns the count the view last took from its adapter, so these checks
        // pass only if filter notifies the view.
        listView.setAdapter(adapter);

        adapter.filter("u");
        // Matching ignores case. Only Abu Bakr holds a lowercase u, yet Umar, with its capital U,
        // also matches; that leaves 2 rows, with Umar at position 1.
        assertEquals(2, listView.getCount());
        assertEquals("Umar", text(adapter.getView(1, null, listView), R.id.titleid));
        adapter.filter("xyz");
        assertEquals(0, listView.getCount());
        adapter.filter("");
        // An empty query brings back all 3 entries after the xyz filter left none, so filtering
        // starts from the full list each time, not from the last result.
        assertEquals(3, listView.getCount());

        adapter.getView(1, null, listView).performClick();
        assertOpensSingleitem(shadowOf(activity).getNextStartedActivity(), "Umar", R.string.t1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
