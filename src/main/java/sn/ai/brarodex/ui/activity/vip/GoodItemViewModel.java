/*
 * Wraps one Good as a plan card in VipViewModel's list. The constructor fills only name and days.
 * remark, subtitle, level, background and selected start at their defaults and are changed only
 * from outside this class. A tap reports the card's index to the parent, and getGoodId gives the
 * parent the plan id.
 */
package sn.ai.brarodex.ui.activity.vip;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.brarodex.R;
import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.Good;

/**
 * One VIP plan of the goods list. A tap selects it in VipViewModel.
 */
public class GoodItemViewModel extends MultiItemViewModel<VipViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> days = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Integer> level = new ObservableField<>(0);
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> background = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.good_unselected));
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    private final Good good;

    /**
     * The index is looked up when the tap happens, so it follows the card if the list is rebuilt.
     * It is -1 if the card is no longer in observableList.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.setPosition(viewModel.observableList.indexOf(GoodItemViewModel.this)));

    public GoodItemViewModel(@NonNull VipViewModel viewModel, Good good) {
        super(viewModel);
        this.good = good;
        name.set(good.getName());
        // The days label is built from the vip_price format with the plan's price filled in.
        days.set(Utils.getApp().getString(R.string.vip_price, good.getPrice()));
    }

    public String getGoodId() {
        return good.getId();
    }
}
