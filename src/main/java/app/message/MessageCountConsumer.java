package app.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.launcher.badge.BadgeUpdater;

import com.rentenia.zhinongassistant.response.MessageCountResponse;
import auth.AuthHelper;
import errors.ErrorHandler;
import event.MessageCountEvent;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

import me.leolin.shortcutbadger.ShortcutBadgeException;

/**
 * 消息计数的消费者（0：处理未读计数结果，其他：处理请求错误）
 *
 */
public final class MessageCountConsumer implements Consumer {
    /**
     * 处理类型.
     */
    public final int kind;

    /**
     * 应用上下文.
     */
    public final Context context;

    /**
     * 构造函数——创建消息计数消费者实例.
     *
     * @param context 应用上下文
     * @param kind 处理类型
     */
    public MessageCountConsumer(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    MessageCountResponse messageCountResponse = (MessageCountResponse) value;
                    final int code = messageCountResponse.getCode();
                    if (code == 200) {
                        MessageCountResponse.DataDTO dataDTO = messageCountResponse.getData();
                        String countText = dataDTO.getCount();
                        if (TextUtils.isEmpty(countText)) {
                            countText = "0";
                        }
                        int count = Integer.parseInt(countText);
                        //尝试更新桌面图标的角标计数
                        boolean success = true;
                        try {
                            BadgeUpdater.applyCount(context, count);
                        } catch (ShortcutBadgeException e) {
                            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                                Log.d("ShortcutBadger", "Unable to execute badge", e);
                            }
                            success = false;
                        }
                        //若更新失败，则改用备用方式更新角标
                        if (!success) {
                            BadgeUpdater.applyFallback(
                                    Integer.parseInt(countText),
                                    null
                            );
                        }
                        /**
                         * 发布消息计数事件，将 dataDTO对象发布到事件总线
                         */
                        MessageCountEvent event = new MessageCountEvent();
                        event.data = dataDTO;
                        EventBus.getDefault().post(event);
                    } else if (code == 401) {
                        //Token失效
                        AuthHelper.handleUnauthorized(context);
                    }
                    return;
                }
            default:
                {
                    ErrorHandler.handle(context);
                    return;
                }
        }
    }

}
