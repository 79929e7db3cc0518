/*
 * Binds each LanguagePerson to one item_phase_language row by filling the person's name, type and
 * language text and the person and country images.
 */
package sn.ai.brarodex.ui.activity.role;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.brarodex.R;

public class PhaseLanguageAdapter extends BaseQuickAdapter<LanguagePerson, BaseViewHolder> {
    
    public PhaseLanguageAdapter() {
        super(R.layout.item_phase_language);
    }
    
    @Override
    public void convert(BaseViewHolder helper, LanguagePerson item) {
        // setImageResource takes resource ids, so getPersonImg and getCountryImg must return
        // drawable ids rather than paths or URLs.
        helper.setText(R.id.tv_person_name, item.getPersonName())
                .setImageResource(R.id.iv_person_img, item.getPersonImg())
                .setText(R.id.tv_person_type, item.getPersonType())
                .setText(R.id.tv_language, item.getLanguage())
                .setImageResource(R.id.iv_country_img, item.getCountryImg());
    }
    
}
