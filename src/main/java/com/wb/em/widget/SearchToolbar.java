/*
 * Toolbar that inflates a ViewSearchBinding search bar into itself and routes searches to a single
 * OnSearchListener. Both the keyboard's search action and the search button go through search(),
 * which reads the current text. setOnSearchClickListener and setSearchEditEnabled switch the bar
 * into a mode where a tap fires a click listener instead of editing.
 */
package com.wb.em.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.wb.em.databinding.ViewSearchBinding;

/**
 * 带搜索框的 Toolbar：键盘搜索键或“搜索”按钮回调 OnSearchListener；搜索框不可编辑时点击它回调点击监听
 */
public class SearchToolbar extends Toolbar {
    private final ViewSearchBinding binding;
    private OnSearchListener onSearchListener;

    public SearchToolbar(@NonNull Context context) {
        this(context, null);
    }

    public SearchToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes a child of this Toolbar.
        binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setSearchHint("搜索表情");
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false, so the editor's default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search();
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> search());
    }

    private void search() {
        // Searches made before a listener is set are ignored; the text passed on may be empty.
        if (onSearchListener != null) {
            onSearchListener.onSearch(binding.etSearch, binding.etSearch.getText().toString());
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        // This also replaces the button's search() click listener, so after this call the button
        // no longer triggers a search.
        binding.etSearch.setOnClickListener(listener);
        binding.tvSearch.setOnClickListener(listener);
    }

    public void setSearchEditEnabled(boolean enabled) {
        // Without focus the keyboard does not open, so a tap reaches the click listener instead of
        // starting an edit.
        binding.etSearch.setFocusable(enabled);
        binding.etSearch.setFocusableInTouchMode(enabled);
        binding.etSearch.setCursorVisible(enabled);
    }

    public void setSearchText(String text) {
        binding.etSearch.setText(text);
    }

    public interface OnSearchListener {
        void onSearch(View view, String text);
    }
}
