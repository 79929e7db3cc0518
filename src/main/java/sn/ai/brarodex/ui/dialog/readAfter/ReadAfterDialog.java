/*
 * A bottom dialog that shows one chat message or one talk message, records a reading of it and
 * displays the score. newInstance packs the message into the arguments, and onCreate reads it back
 * into the public fields. initData then hands exactly one message to the view model. The view
 * model's start and stop events show and hide the pulsing loading view. The result event feeds the
 * chapter score into the score progress view. Both message fields stay null until onCreate has
 * read the arguments, so nothing may read them earlier.
 */
package sn.ai.brarodex.ui.dialog.readAfter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.libcoremodel.entity.IseResult;
import sn.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ReadAfterDialogBinding;

/**
 * 底部弹窗的弹框
 */
public class ReadAfterDialog extends BaseBottomDialogFragment<ReadAfterDialogBinding, ReadAfterDialogViewModel> {


    public ChatMessage chatMessage;
    public TalkMessage talkMessage;

    /**
     * Either message may be null. The keys "chat" and "talk" must match the ones onCreate reads
     * back.
     */
    public static ReadAfterDialog newInstance(ChatMessage chatMessage, TalkMessage talkTile) {
        ReadAfterDialog fragment = new ReadAfterDialog();
        Bundle args = new Bundle();

        args.putParcelable("chat", chatMessage);
        args.putParcelable("talk", talkTile);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.read_after_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The indicator is set here so that the show and hide calls made by the recording events
        // animate this pulse style.
        binding.loadingView.setIndicator(new LineScalePulseOutRapidIndicator());
    }

    @Override
    public void initData() {
        super.initData();

        // The chat message wins when both are supplied, and the talk message is ignored. When
        // neither is supplied, null is passed to setTalkMessageData.
        if (chatMessage != null) {
            viewModel.setChatMessageData(chatMessage);
        } else {
            viewModel.setTalkMessageData(talkMessage);
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.startRecordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.loadingView.show();
            }
        });


        viewModel.uc.stopRecordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.loadingView.hide();
            }
        });


        viewModel.uc.iseResultEvent.observe(this, new Observer<IseResult>() {
            @Override
            public void onChanged(@Nullable IseResult iseResult) {
                // Expects a non-null result in which every nested level down to the read chapter
                // is present.
                IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean read_chapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();

                // The score arrives as a decimal string and is truncated toward zero by the int
                // cast. For example, "86.7" becomes 86 for both the progress and the label. A null
                // score leaves the view unchanged.
                if (read_chapter.getTotal_score() != null) {
                    binding.scoreProgressView.setProgress((int) Double.parseDouble(read_chapter.getTotal_score()));
                    binding.scoreProgressView.setLabelText(String.valueOf((int) Double.parseDouble(read_chapter.getTotal_score())));
                    //设置 内部文字 颜色
                    binding.scoreProgressView.setLabelTextColor(Utils.getApp().getColor(R.color.score_label_text));

                }
            }
        });

    }

    /**
     * Scoped to this fragment through ViewModelProviders, so the view model is kept across
     * configuration changes of the dialog.
     */
    @Override
    public ReadAfterDialogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ReadAfterDialogViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ReadAfterDialogViewModel.class);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, for example when the dialog was built with the plain constructor,
        // both message fields stay null.
        if (getArguments() != null) {
            chatMessage = getArguments().getParcelable("chat");
            talkMessage = getArguments().getParcelable("talk");
        }
        // DialogFragment applies the style only if it is set before the dialog is created, which
        // is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }


}
