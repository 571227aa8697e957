/*
 * Handles a tap on a category entry. The category is always forwarded to the adapter's
 * CategoryListener first, and then an analytics map is reported through the selection listener,
 * with contents that depend on the mode set at construction.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.view.View;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.obvirio.app.catalogmenunew.domain.CatalogCategory;

public final class CategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final CategoryAdapter.CategoryListener click;
    public final CatalogCategory category;
    public final CatalogSelectionListener log;

    public CategoryClickListener(CategoryAdapter.CategoryListener click, CatalogCategory category, CatalogSelectionListener log, int mode) {
        this.mode = mode;
        this.click = click;
        this.category = category;
        this.log = log;
    }

    @Override
    public final void onClick(View view) {
        CatalogSelectionListener log = this.log;
        CategoryAdapter.CategoryListener click = this.click;
        CatalogCategory category = this.category;
        // mode 0 is the "all" entry, anything else is a concrete category
        switch (mode) {
            case 0:
                click.onCategoryClick(category);
                // Analytics for the all entry carries only the chapter key, with no item or id.
                log.invoke(MapsKt.mapOf(new Pair<>("chapter", "all")));
                return;
            default:
                click.onCategoryClick(category);
                Pair chapter = new Pair<>("chapter", "categories");
                Pair item = new Pair<>("item", "category");
                // The id goes in unchanged under id_item. For id 42, the logged map is
                // chapter=categories, item=category, id_item=42.
                Long id = category.getId();
                log.invoke(MapsKt.mapOf(chapter, item, new Pair<>("id_item", id)));
                return;
        }
    }
}
