package sn.ai.brarodex.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import brarodex.chat.ChatItemViewModel;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityChatBinding;
import sn.ai.brarodex.databinding.FragmentHomeBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.activity.room.ChatViewModel;
import sn.ai.brarodex.ui.fragment.home.HomeFragment;
import sn.ai.libcoremodel.db.db.DaoManager;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The chat tests' way through the app: logged in, the home screen, then the screen a tap opens. */
final class ChatFlow {
    private ChatFlow() {
    }

    /** Logs a fresh user in (the model notice already seen unless hint is false) and opens the home screen. */
    static HomeActivity home(String phone, boolean hintSeen) throws Exception {
        TestBackend.start();
        SystemStateJudge.setAgreePrivacyAgreement(true);
        SystemStateJudge.setHint(hintSeen);
        TestBackend.login(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static FragmentHomeBinding homeTab(HomeActivity home) {
        return (FragmentHomeBinding) DataBindingUtil.findBinding(fragment(home, HomeFragment.class).requireView());
    }

    /** The next activity the app started, built from its intent. */
    static <A extends Activity> A next(Class<A> type) throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!type.getName().equals(intent[0].getComponent().getClassName())) {
            throw new AssertionError("started " + intent[0].getComponent().getClassName());
        }
        A a = Robolectric.buildActivity(type, intent[0]).setup().get();
        idle();
        return a;
    }

    /** Free talk from the home tab. */
    static ChatActivity freeTalk(String phone) throws Exception {
        HomeActivity home = home(phone, true);
        homeTab(home).freeTalkButton.performClick();
        ChatActivity chat = next(ChatActivity.class);
        await(() -> vm(chat).observableList.size() == 1 && text(item(chat, 0)) != null);
        return chat;
    }

    /** The binding of an activity's layout. */
    static <B extends ViewDataBinding> B screen(Activity activity, Class<B> type) {
        return type.cast(DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)));
    }

    static ActivityChatBinding binding(ChatActivity chat) {
        return screen(chat, ActivityChatBinding.class);
    }

    static ChatViewModel vm(ChatActivity chat) {
        return new ViewModelProvider(chat).get(ChatViewModel.class);
    }

    static ChatItemViewModel item(ChatActivity chat, int i) {
        return vm(chat).observableList.get(i);
    }

    static String text(ChatItemViewModel item) {
        return item.message.getText();
    }

    /** Types a message and presses the keyboard's send key. */
    static void type(ChatActivity chat, String text) {
        ActivityChatBinding b = binding(chat);
        b.inputLayout.etInput.setText(text);
        b.inputLayout.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    /** The list row view bound to an item (laid out first). */
    static <B extends ViewDataBinding> B row(ChatActivity chat, int i, Class<B> type) {
        RecyclerView rv = binding(chat).rvChat;
        layOut(rv);
        return type.cast(DataBindingUtil.getBinding(rv.getLayoutManager().findViewByPosition(i)));
    }

    /** Lays a list out tall enough for all its rows and taps row i. */
    static void clickRow(RecyclerView rv, int i) {
        layOut(rv);
        rv.getLayoutManager().findViewByPosition(i).performClick();
        idle();
    }

    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    static List<ChatMessage> records() {
        return DaoManager.getInstance().getDaoSession().getChatMessageDao().loadAll();
    }

    /** The latest toast's text (utilcodex's ToastUtils puts it in its own view). */
    static String toast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Taps a view, the clock first moved past the click debounce of the app's click binding. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run, its clock moving on (typewriter, delays), until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            Thread.sleep(20);
        }
    }
}
