/*
 * Click handler for a message-type row: it clears the row's unread indicators and opens
 * MessageListActivity for that type.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rentenia.zhinongassistant.main.message.MessageListActivity;

public final class MessageOpenListener implements View.OnClickListener {
    public final MessageTypeAdapter owner;
    public final MessageTypeAdapter.MessageTypeViewHolder holder;
    public final String title;
    public final String type;
    public final String isTop;
    public final String isDisturb;

    public MessageOpenListener(MessageTypeAdapter owner, MessageTypeAdapter.MessageTypeViewHolder holder, String title, String type, String isTop, String isDisturb) {
        this.owner = owner;
        this.holder = holder;
        this.title = title;
        this.type = type;
        this.isTop = isTop;
        this.isDisturb = isDisturb;
    }

    @Override
    public void onClick(View v) {
        // Hides every unread indicator at once, before opening the list.
        holder.countMoreView.setVisibility(View.GONE);
        holder.countView.setVisibility(View.GONE);
        holder.dotIcon.setVisibility(View.GONE);
        // Starts from the adapter's context. The four extras pass the title, the type and both
        // flags, so the list screen gets the same state the row shows.
        Context context = owner.context;
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("isTop", isTop);
        intent.putExtra("isDisturb", isDisturb);
        context.startActivity(intent);
    }
}
