/*
 * Binds a list of strings into a Spinner through a fresh ArrayAdapter, preselects a given entry,
 * and reports the chosen string to a command. Each call rebuilds the adapter and replaces the
 * listener, so the latest binding wins.
 */
package sn.ai.brarodex.viewadapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * Fills a Spinner with texts and hands the selected text to a command.
 */
public class SpinnerBindingAdapter {

    /**
     * @param selected       text to select first, or null
     * @param itemLayout     item layout, 0 for android.R.layout.simple_spinner_item
     * @param dropDownLayout drop-down layout, 0 for android.R.layout.simple_spinner_dropdown_item
     */
    @BindingAdapter(value = {"items", "selected", "itemLayout", "dropDownLayout", "onItemSelectedCommand"}, requireAll = false)
    public static void bindSpinner(Spinner spinner, List<String> items, String selected, int itemLayout, int dropDownLayout,
                                   final BindingCommand<String> onItemSelectedCommand) {
        // Without items nothing is touched, so the Spinner keeps whatever adapter and listener it
        // had.
        if (items == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                itemLayout != 0 ? itemLayout : android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(dropDownLayout != 0 ? dropDownLayout : android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // indexOf picks the first matching entry; an unknown or null selected leaves the adapter's
        // first position showing.
        if (selected != null && items.contains(selected)) {
            spinner.setSelection(items.indexOf(selected));
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (onItemSelectedCommand != null) {
                    // position indexes the same list the adapter was built on, so
                    // items.get(position) returns the shown text, e.g. position 2 of [A, B, C]
                    // gives C.
                    onItemSelectedCommand.execute(items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
