/*
 * Retrofit callback that shows a list response on either the category fragment or the list screen
 * of a CallbackHolder, picked by the kind given at construction. Kind 0 hides the category loading
 * and empty views, then fills the grid or restores the empty state; every other kind hides the
 * list screen's loading indicator and shows the results or an error. onFailure repeats each kind's
 * rejected-response path, so a transport error and a rejected or bodiless response end in the same
 * state.
 */
package com.landato.ebook.utils;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BookListAdapter;
import bindings.CategoryEmptyBinding;
import app.ui.CategoryFragment;
import holder.CallbackHolder;
import layouts.ProgressLayout;
import screens.ListScreen;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ListResponseCallback implements Callback {
  /**
   * 0 selects the category fragment; 1, 2 and any other value all take the same list-screen path.
   */
  public final int kind;
  public final CallbackHolder holder;

  public ListResponseCallback(CallbackHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onResponse(Call call, Response response) {
    switch (kind) {
      case 0:
        {
          CallbackHolder holder = this.holder;
          // Both overlays are hidden before the outcome is checked, leaving updateEmptyState to
          // decide what shows on failure.
          CategoryFragment fragment = (CategoryFragment) holder.categoryFragment;
          ((RelativeLayout) ((ProgressLayout) fragment.binding.loadingLayout).container).setVisibility(View.GONE);
          ((CategoryEmptyBinding) fragment.binding.emptyState).root.setVisibility(View.GONE);
          // A 2xx with a null body is treated like an error and falls through to the empty state.
          if (response.isSuccessful() && response.body() != null) {
            CategoryFragment categoryFragment = (CategoryFragment) holder.categoryFragment;
            List list = (List) response.body();
            RecyclerView recyclerView = (RecyclerView) categoryFragment.binding.recyclerView;
            // The layout manager, animator and adapter are rebuilt on every response, so the grid
            // shows only the newest list.
            recyclerView.setLayoutManager(new GridLayoutManager());
            ((RecyclerView) categoryFragment.binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
            FragmentActivity activity = categoryFragment.getActivity();
            // Same adapter as the recent-books grid in AppDataCallback, but with 1 instead of 0 as
            // the last argument.
            BookListAdapter adapter = new BookListAdapter(activity, list, false, 1);
            ((RecyclerView) categoryFragment.binding.recyclerView).setAdapter(adapter);
          } else {
            CategoryFragment categoryFragment = (CategoryFragment) holder.categoryFragment;
            categoryFragment.updateEmptyState();
          }
          return;
        }
      // Kinds 1, 2 and the default branch run identical code, here and in onFailure.
      case 1:
        {
          CallbackHolder holder = this.holder;
          ((ListScreen) holder.listScreen).hideLoading();
          if (response.isSuccessful() && response.body() != null) {
            ((ListScreen) holder.listScreen).showResults((List) response.body());
          } else {
            ListScreen screen = (ListScreen) holder.listScreen;
            screen.showError();
          }
          return;
        }
      case 2:
        {
          CallbackHolder holder = this.holder;
          ((ListScreen) holder.listScreen).hideLoading();
          if (response.isSuccessful() && response.body() != null) {
            ((ListScreen) holder.listScreen).showResults((List) response.body());
          } else {
            ListScreen screen = (ListScreen) holder.listScreen;
            screen.showError();
          }
          return;
        }
      // Any other kind, for example 3, also targets the list screen, unlike the home-screen
      // default in AppDataCallback.
      default:
        {
          CallbackHolder holder = this.holder;
          ((ListScreen) holder.listScreen).hideLoading();
          if (response.isSuccessful() && response.body() != null) {
            ((ListScreen) holder.listScreen).showResults((List) response.body());
          } else {
            ListScreen screen = (ListScreen) holder.listScreen;
            screen.showError();
          }
          return;
        }
    }
  }

  /**
   * The Throwable is not inspected; each kind only undoes its loading state and shows its usual
   * error or empty view.
   */
  @Override
  public final void onFailure(Call call, Throwable t) {
    switch (kind) {
      case 0:
        {
          CallbackHolder holder = this.holder;
          CategoryFragment fragment = (CategoryFragment) holder.categoryFragment;
          ((RelativeLayout) ((ProgressLayout) fragment.binding.loadingLayout).container).setVisibility(View.GONE);
          ((CategoryEmptyBinding) fragment.binding.emptyState).root.setVisibility(View.GONE);
          ((CategoryFragment) holder.categoryFragment).updateEmptyState();
          return;
        }
      case 1:
        {
          CallbackHolder holder = this.holder;
          ((ListScreen) holder.listScreen).hideLoading();
          ((ListScreen) holder.listScreen).showError();
          return;
        }
      case 2:
        {
          CallbackHolder holder = this.holder;
          ((ListScreen) holder.listScreen).hideLoading();
          ((ListScreen) holder.listScreen).showError();
          return;
        }
      default:
        {
          CallbackHolder holder = this.holder;
          ((ListScreen) holder.listScreen).hideLoading();
          ((ListScreen) holder.listScreen).showError();
          return;
        }
    }
  }
}
