/*
 * Drives the benefit tag screen against the recruit_tags collection: creating a tag through a
 * dialog, deleting one, and saving the selection back as result extras. open waits until tags are
 * listed, and create types a name into the dialog and submits it. Each test works from the seeded
 * tags plus what it adds.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tagmanagement.TagManagementActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Benefit tags of a job post: create (name checks), delete, choose and save. */
public class TagManagementTest extends SearchBase {

    static TagManagementActivity open() {
        TagManagementActivity t = start(TagManagementActivity.class, new Intent());
        RecyclerView list = t.findViewById(R.id.recycle);
        waitFor("tags", () -> count(list) > 0);
        return t;
    }

    static void create(TagManagementActivity t, String name) {
        click(t.findViewById(R.id.tag_adds));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit)).setText(name);
        click(d.findViewById(R.id.submit));
    }

    @Test
    public void createWithNameChecksThenDelete() throws Exception {
        TagManagementActivity t = open();
        RecyclerView list = t.findViewById(R.id.recycle);
        List<JsonObject> tags = backend.collection("recruit_tags");
        int before = tags.size();
        // An empty name and a nine-character name are each refused with a toast before anything is
        // stored, so the count stays at before; the message sets eight characters as the limit.
        create(t, "");
        assertEquals("标签名不能为空", ShadowToast.getTextOfLatestToast());
        create(t, "一二三四五六七八九");
        assertEquals("标签名称不能超过8个字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, tags.size());

        create(t, "周末双休");
        waitFor("created", () -> count(list) == before + 1);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The new tag is read from index 0, so creation puts it at the front of the collection.
        assertEquals("周末双休", tags.get(0).get("tagName").getAsString());
        has("周末双休", shown(list));
        picture(t, "tags");

        // The tag is selected before it is deleted; the saved result afterwards holds no names, so
        // deleting a chosen tag also drops it from the selection.
        click(row(list, 0).findViewById(R.id.tag_relative));
        click(row(list, 0).findViewById(R.id.deletes));
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("reloaded", () -> !shown(list).contains("周末双休"));
        assertEquals(before, count(list));
        assertEquals(before, tags.size());
        click(t.findViewById(R.id.save_tag));
        assertEquals(0, shadowOf(t).getResultIntent().getStringArrayListExtra("tagname").size());
    }

    @Test
    public void moreThanEightTagsAreAllListed() {
        List<JsonObject> tags = backend.collection("recruit_tags");
        // The seed holds three tags, so seven copies make the ten awaited below; each copy gets
        // its own _id and name.
        for (int i = 0; i < 7; i++) {
            JsonObject tag = tags.get(0).deepCopy();
            tag.addProperty("_id", "8d000000000000000000010" + i);
            tag.addProperty("tagName", "补贴" + i);
            tags.add(tag);
        }
        RecyclerView list = open().findViewById(R.id.recycle);
        waitFor("all ten tags", () -> count(list) == 10);
    }

    @Test
    public void chosenTagsGoBackWithTheirIds() {
        TagManagementActivity t = open();
        RecyclerView list = t.findViewById(R.id.recycle);
        click(row(list, 0).findViewById(R.id.tag_relative));
        click(row(list, 2).findViewById(R.id.tag_relative));
        // Row 1 is tapped twice, so it ends unselected and only rows 0 and 2 are saved, in row
        // order, with ids ending 1 and 3.
        click(row(list, 1).findViewById(R.id.tag_relative));
        click(row(list, 1).findViewById(R.id.tag_relative));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.checkboxs).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.checkboxs).getVisibility());
        click(t.findViewById(R.id.save_tag));
        // The screen returns result code 2 rather than RESULT_OK.
        assertEquals(2, shadowOf(t).getResultCode());
        Intent result = shadowOf(t).getResultIntent();
        assertEquals(Arrays.asList("五险一金", "包吃住"), result.getStringArrayListExtra("tagname"));
        assertEquals(Arrays.asList("8d0000000000000000000001", "8d0000000000000000000003"), result.getStringArrayListExtra("tagid"));
    }
}
