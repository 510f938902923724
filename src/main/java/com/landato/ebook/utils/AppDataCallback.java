/*
 * Retrofit callback that sends a list response to one screen held by a CallbackHolder, picked by
 * the kind given at construction. Kind 0 fills the recent-books grid, kinds 1 and 2 hand the list
 * to the list screen, and every other kind builds the home screen's slider and three book rows
 * from the first element of the body. onResponse and onFailure switch on the same kind, so both
 * outcomes clear the same loading state before showing results, an empty state or an error. Each
 * branch casts and uses its holder field without a null check, so the holder must already carry
 * the screen that the kind selects.
 */
package com.landato.ebook.utils;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BannerSliderAdapter;
import adapters.BookListAdapter;
import adapters.PopularBooksAdapter;
import bindings.RecentEmptyBinding;
import com.landato.ebook.models.HomeData;
import com.google.android.gms.internal.measurement.R1_2;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.ui.HomeFragment;
import app.ui.RecentBooksFragment;
import holder.CallbackHolder;
import layouts.ProgressLayout;
import screens.ListScreen;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppDataCallback implements Callback {
  /**
   * Picks the branch in both callbacks: 0 for recent books, 1 or 2 for the list screen, any other
   * value for the home screen.
   */
  public final int kind;
  /**
   * The holder's screen fields are read when the callback runs, not when it is built, so the
   * values current at response time are the ones updated.
   */
  public final CallbackHolder holder;

  public AppDataCallback(CallbackHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onResponse(Call call, Response response) {
    switch (kind) {
      case 0:
        {
          CallbackHolder holder = this.holder;
          // The loading overlay and the empty view are both hidden before the outcome is checked;
          // on failure, updateEmptyState decides whether the empty view shows again.
          RecentBooksFragment fragment = (RecentBooksFragment) holder.recentBooksFragment;
          ((RelativeLayout) ((ProgressLayout) fragment.binding.loadingLayout).container).setVisibility(View.GONE);
          ((RecentEmptyBinding) fragment.binding.emptyState).root.setVisibility(View.GONE);
          // A successful status alone is not enough: a 2xx with a null body also goes to the
          // empty-state path.
          if (response.isSuccessful() && response.body() != null) {
            RecentBooksFragment recentFragment = (RecentBooksFragment) holder.recentBooksFragment;
            List list = (List) response.body();
            RecyclerView recyclerView = (RecyclerView) recentFragment.binding.recyclerView;
            // A new layout manager, animator and adapter are installed on every response, so the
            // grid shows only the newest list.
            recyclerView.setLayoutManager(new GridLayoutManager());
            ((RecyclerView) recentFragment.binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
            FragmentActivity activity = recentFragment.getActivity();
            BookListAdapter adapter = new BookListAdapter(activity, list, false, 0);
            ((RecyclerView) recentFragment.binding.recyclerView).setAdapter(adapter);
          } else {
            RecentBooksFragment recentFragment = (RecentBooksFragment) holder.recentBooksFragment;
            recentFragment.updateEmptyState();
          }
          return;
        }
      // Kinds 1 and 2 run identical code here and in onFailure; only the caller's choice of kind
      // tells them apart.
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
      // Any kind other than 0, 1 or 2, for example 3, lands here and drives the home fragment.
      default:
        {
          CallbackHolder holder = this.holder;
          ((HomeFragment) holder.homeFragment).showResults();
          if (response.isSuccessful() && response.body() != null) {
            HomeFragment fragment = (HomeFragment) holder.homeFragment;
            List list = (List) response.body();
            // Only element 0 of the body is used; an empty list only logs, and the slider and rows
            // keep whatever they showed before.
            if (!list.isEmpty()) {
              FragmentActivity activity = fragment.getActivity();
              // The adapter's fields are set one by one; the empty ArrayList given to sliders is
              // replaced two lines later by the slider list of the first HomeData.
              BannerSliderAdapter sliderAdapter = new BannerSliderAdapter();
              sliderAdapter.items = new LinkedList<>();
              sliderAdapter.sliders = new ArrayList<>();
              sliderAdapter.activity = activity;
              sliderAdapter.sliders = ((HomeData) list.get(0)).getBooksSlider();
              sliderAdapter.notifyDataSetChanged();
              ((SliderView) ((R1_2) fragment.binding.sliderLayout).d).setSliderAdapter(sliderAdapter);
              sliderAdapter.notifyDataSetChanged();
              // restart the slider's auto cycle
              SliderView sliderView = (SliderView) ((R1_2) fragment.binding.sliderLayout).d;
              // Removing the slider's pending posts before posting it again leaves a single
              // pending run on that handler, however many responses arrive.
              Handler handler = sliderView.b;
              handler.removeCallbacks(sliderView);
              handler.postDelayed(sliderView, sliderView.g);
              ((SliderView) ((R1_2) fragment.binding.sliderLayout).d).setIndicatorAnimation(IndicatorAnimationType.WORM);
              ((SliderView) ((R1_2) fragment.binding.sliderLayout).d).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
              // The rows below are still built when the slider list is empty; this method only
              // ever makes the empty layout visible and never hides it.
              if (((HomeData) list.get(0)).getBooksSlider().isEmpty()) {
                ((LinearLayout) fragment.binding.emptyLayout).setVisibility(View.VISIBLE);
              }
              RecyclerView popularRecycler = (RecyclerView) fragment.binding.popularRecycler;
              // A grid with span count 1 and horizontal orientation lays out the popular books as
              // a single scrolling row.
              popularRecycler.setLayoutManager(new GridLayoutManager(1, RecyclerView.HORIZONTAL));
              ((RecyclerView) fragment.binding.popularRecycler).setItemAnimator(new DefaultItemAnimator());
              FragmentActivity popularActivity = fragment.getActivity();
              List popularBooks = ((HomeData) list.get(0)).getPopularBooks();
              PopularBooksAdapter popularAdapter = new PopularBooksAdapter();
              popularAdapter.context = popularActivity;
              popularAdapter.books = popularBooks;
              // Both fields point to the same list taken from the first HomeData.
              popularAdapter.filteredBooks = popularBooks;
              ((RecyclerView) fragment.binding.popularRecycler).setAdapter(popularAdapter);
              RecyclerView featuredRecycler = (RecyclerView) fragment.binding.featuredRecycler;
              featuredRecycler.setLayoutManager(new GridLayoutManager(1, RecyclerView.HORIZONTAL));
              ((RecyclerView) fragment.binding.featuredRecycler).setItemAnimator(new DefaultItemAnimator());
              FragmentActivity featuredActivity = fragment.getActivity();
              List featuredBooks = ((HomeData) list.get(0)).getFeaturedBooks();
              // Featured and latest rows use the same adapter with true as the flag; they differ
              // only in the last argument (0 here, 1 for latest) and in their layout manager.
              BookListAdapter featuredAdapter = new BookListAdapter(featuredActivity, featuredBooks, true, 0);
              ((RecyclerView) fragment.binding.featuredRecycler).setAdapter(featuredAdapter);
              RecyclerView latestRecycler = (RecyclerView) fragment.binding.latestRecycler;
              // The latest row uses a plain horizontal LinearLayoutManager instead of a one-span
              // grid.
              latestRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
              ((RecyclerView) fragment.binding.latestRecycler).setItemAnimator(new DefaultItemAnimator());
              FragmentActivity latestActivity = fragment.getActivity();
              List latestBooks = ((HomeData) list.get(0)).getLatestBooks();
              BookListAdapter latestAdapter = new BookListAdapter(latestActivity, latestBooks, true, 1);
              ((RecyclerView) fragment.binding.latestRecycler).setAdapter(latestAdapter);
            } else {
              Log.d("GetAppData", "No Data Available");
            }
          } else {
            HomeFragment fragment = (HomeFragment) holder.homeFragment;
            fragment.refreshStatusText();
          }
          return;
        }
    }
  }

  /**
   * Each kind ends in the same state as its rejected-response branch in onResponse, so a transport
   * error and a bad response look the same on screen; the Throwable is not inspected.
   */
  @Override
  public final void onFailure(Call call, Throwable t) {
    switch (kind) {
      case 0:
        {
          CallbackHolder holder = this.holder;
          RecentBooksFragment fragment = (RecentBooksFragment) holder.recentBooksFragment;
          ((RelativeLayout) ((ProgressLayout) fragment.binding.loadingLayout).container).setVisibility(View.GONE);
          ((RecentEmptyBinding) fragment.binding.emptyState).root.setVisibility(View.GONE);
          ((RecentBooksFragment) holder.recentBooksFragment).updateEmptyState();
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
          ((HomeFragment) holder.homeFragment).showResults();
          ((HomeFragment) holder.homeFragment).refreshStatusText();
          return;
        }
    }
  }
}
