// Stand-in for supernova emoji EmojIconActions: the emoji button opens a grid of emoji above the keyboard area; a tap inserts one at the cursor.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;

public class EmojIconActions {
    private final Context context;
    private final View rootView;
    private final EmojiconEditText editText;
    private final ImageView emojiButton;

    public EmojIconActions(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.rootView = rootView;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    public void ShowEmojIcon() {
        emojiButton.setOnClickListener(v -> {
            final List<String> emoji = new ArrayList<>();
            // Only the 80 face emoji U+1F600 to U+1F64F appear, in a fixed 240dp popup; the
            // library's popup has categories and matches the keyboard's height.
            for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) emoji.add(new String(Character.toChars(codePoint)));
            GridView grid = new GridView(context);
            grid.setNumColumns(8);
            grid.setBackgroundColor(0xFFF5F5F5);
            grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emoji));
            grid.setOnItemClickListener((parent, view, position, id) ->
                    editText.getText().insert(Math.max(0, editText.getSelectionStart()), emoji.get(position)));
            int height = (int) (240 * context.getResources().getDisplayMetrics().density);
            new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, height, true).showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        });
    }
}
