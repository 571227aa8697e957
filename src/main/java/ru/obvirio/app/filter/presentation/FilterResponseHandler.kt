/*
 * Routes the payload of each filter response into FilterViewModel state, with the branch chosen by
 * the integer type the handler was built with. The largest branch maps the available filters and
 * narrows the pending brands. It also rebuilds the displayed categories, the size-category map and
 * its size-type cache, and picks a single selected category when only one exists. It then repairs
 * the current selection and rebuilds the attribute tree. Other branches replace the brand lists or
 * tags, or post a product count. All writes run inside viewModel.apply, so unqualified names are
 * view model members.
 */
package ru.obvirio.app.filter.presentation

import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductListWrapperDto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.filters.domain.CategoryWithSizeList
import ru.obvirio.app.filter.presentation.brands.domain.TopBrand
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.publication.data.network.BrandResponse

import timber.log.Timber

/**
 * Applies a response of one of the filter requests to [viewModel]; [type] selects how it is handled.
 */
class FilterResponseHandler(val viewModel: FilterViewModel, val type: Int) :
    Function1<ResponseWrapper<*>, Unit> {
    /**
     * Casts it.data by type, so a payload of another class, or a null where !! or a non-null cast
     * is used, throws instead of being ignored.
     */
    override fun invoke(it: ResponseWrapper<*>) {
        viewModel.apply {
            when (type) {
                0 -> {
                    Timber.d("RESPONSE: ${it.data}")
                    availableFiltersState.setValue(
                        FilterViewModel.mapAvailableFilters(it.data!! as AvailableFilterResponse))
                    // Reads back the filters just set above, so this must follow that write; it
                    // keeps only those brands from allBrands whose id is listed, and a null brand
                    // list keeps none.
                    pendingBrands = allBrands.filter { brand ->
                        availableFiltersState.getValue()!!.brands.orEmpty().contains(brand.id)
                    }

                    val response = it.data as AvailableFilterResponse
                    // Both categoryTree and its rootCategory must be present, or this line throws.
                    val cat = response.categoryTree?.rootCategory!!.toCategory()
                    // A root with id 1 is not shown itself: its children become the list, so
                    // children with ids 5 and 7 give displayedIds {5, 7}. Any other root is shown
                    // alone.
                    when (cat.id) {
                        1L -> {
                            val children = cat.children!!
                            displayedIds = children.map { child -> child.id }.toSet()
                            categoryList = children
                        }
                        else -> {
                            displayedIds = setOf(cat.id)
                            categoryList = listOf(cat)
                        }
                    }

                    Timber.d("preselectedCategory: ${preselection.category}")

                    //выбираем preselect category
                    val preselectedId = preselection.category
                    // Adds the preselected category only when no selected category already has
                    // that id, so repeated responses do not add it twice.
                    if (preselectedId != null && selectionState.getValue()!!.categories.none { selected -> selected.id == preselectedId.toLong() }) {
                        val findCategory =
                            FilterViewModel.findCategory(categoryList, preselectedId.toLong())
                        // A preselected id that is absent from categoryList is ignored.
                        if (findCategory != null) {
                            selectionState.getValue()!!.also { selection ->
                                selectionState.setValue(selection.copy(
                                    categories = selection.categories + findCategory
                                ))
                            }
                        }
                    }

                    val detailedCategory = (it.data as AvailableFilterResponse).sizeTree.root

                    val attr = detailedCategory.children

                    // Three cases. A root with id 1 builds one row list per child group. Another
                    // root with a children list builds one list for the root itself. A root
                    // without children becomes selectedCategory directly.
                    if (attr != null) {
                        if (detailedCategory.id == 1L) {
                            // The cache is rebuilt from empty so that ids from an earlier response
                            // are not kept.
                            requestCache.clear()
                            val tree = (it.data!! as AvailableFilterResponse).sizeTree.root.children
                                ?.map { group ->
                                    val subCategories =
                                        mutableListOf<CategoryWithSizeList>()

                                    // A node with children yields a Title, then a Size row if it
                                    // has its own sizes, then a Size row for each child that has
                                    // sizes. A leaf yields a single Title that carries its sizes,
                                    // which may be null.
                                    group.children?.forEach { node ->
                                        if (!node.children.isNullOrEmpty()) {
                                            if (!node.sizes.isNullOrEmpty()) {
                                                subCategories += CategoryWithSizeList.Title(
                                                    node.id,
                                                    node.name,
                                                    null)
                                                subCategories += CategoryWithSizeList.Size(
                                                    node.id,
                                                    node.name,
                                                    node.sizes!!.map { size -> SizeValue(size.id, size.value) })
                                            } else {
                                                subCategories += CategoryWithSizeList.Title(
                                                    node.id,
                                                    node.name,
                                                    null)
                                            }

                                            node.children!!.filter { child ->
                                                !child.sizes.isNullOrEmpty()
                                            }.forEach { child ->
                                                subCategories += CategoryWithSizeList.Size(
                                                    child.id,
                                                    child.name,
                                                    child.sizes!!.map { size -> SizeValue(size.id, size.value) })

                                                // Stores the sizeType of the child's first size;
                                                // only sized children of inner nodes get cache
                                                // entries, not titles or leaves.
                                                requestCache[child.id] = child.sizes!!.first().sizeType
                                            }
                                        } else {
                                            subCategories += CategoryWithSizeList.Title(
                                                node.id,
                                                node.name,
                                                node.sizes?.map { size -> SizeValue(size.id, size.value) })
                                        }
                                    }

                                    // Rows are keyed by group id, so after toMap a repeated group
                                    // id keeps only the later list.
                                    group.id to subCategories
                                }
                                ?.toMap()

                            sizeCategories = tree ?: emptyMap()
                            // With several groups, no single category is preselected.
                            selectedCategory = null
                        } else {
                            requestCache.clear()

                            val subCategories =
                                mutableListOf<CategoryWithSizeList>()
                            // Same row building as the grouped branch, applied once to the root
                            // node.
                            val sizeTreeResponse = (it.data as AvailableFilterResponse?)?.sizeTree
                            val mappedCategories: Map<Long, List<CategoryWithSizeList>> =
                                if (sizeTreeResponse != null) {
                                    val node = sizeTreeResponse.root
                                    if (!node.children.isNullOrEmpty()) {
                                        if (!node.sizes.isNullOrEmpty()) {
                                            subCategories += CategoryWithSizeList.Title(
                                                node.id,
                                                node.name,
                                                null)
                                            subCategories += CategoryWithSizeList.Size(
                                                node.id,
                                                node.name,
                                                node.sizes!!.map { size ->
                                                    SizeValue(
                                                        size.id,
                                                        size.value
                                                    )
                                                })
                                        } else {
                                            subCategories += CategoryWithSizeList.Title(
                                                node.id,
                                                node.name,
                                                null)
                                        }

                                        node.children!!.filter { child ->
                                            !child.sizes.isNullOrEmpty()
                                        }.forEach { child ->
                                            subCategories += CategoryWithSizeList.Size(
                                                child.id,
                                                child.name,
                                                child.sizes!!
                                                    .map { size ->
                                                        SizeValue(
                                                            size.id,
                                                            size.value
                                                        )
                                                    })

                                            requestCache[child.id] = child.sizes!!.first().sizeType
                                        }
                                    } else {
                                        subCategories += CategoryWithSizeList.Title(
                                            node.id,
                                            node.name,
                                            node.sizes?.map { size ->
                                                SizeValue(
                                                    size.id,
                                                    size.value
                                                )
                                            })
                                    }

                                    mapOf(node.id to subCategories)
                                } else {
                                    emptyMap()
                                }

                            val flattened = mappedCategories.values.flatten()
                            // Exactly one row means there is nothing to pick from. For example, a
                            // root whose children list is empty yields one Title. In that case the
                            // map is cleared and that row becomes selectedCategory.
                            if (flattened.size == 1) {
                                sizeCategories = emptyMap()

                                // Leaves the cache empty whenever a single category is chosen.
                                requestCache.clear()

                                val category = flattened.single()
                                selectedCategory = Category(category.name, category.id, null)
                            } else {
                                sizeCategories = mappedCategories
                                selectedCategory = null
                            }
                        }
                    } else {
                        sizeCategories = emptyMap()

                        requestCache.clear()
                        // A childless root must have at least one size, because sizes!! and
                        // first() throw on null or empty. The sizeType of its first size is the
                        // only cache entry.
                        requestCache[detailedCategory.id] =
                            detailedCategory.sizes!!.first().sizeType

                        selectedCategory = Category(detailedCategory.name, detailedCategory.id, null)
                    }

                    val selection = selectionState.getValue()!!
                    // A selected category with a blank name is replaced by the entry with the same
                    // id in categoryList, when one is found.
                    val categories = selectionState.getValue()!!.categories.map { category ->
                        if (category.name.isBlank())
                            FilterViewModel.findCategory(categoryList, category.id) ?: category
                        else
                            category
                    }.toSet()
                    // Sizes kept under -1 are moved to the category whose size list contains them
                    val sizes = if (selectionState.getValue()!!.sizes.containsKey(-1L)) {
                        val pendingSizes = selectionState.getValue()!!.sizes[-1L]
                            ?: throw IllegalStateException("")
                        // Each pending size id is looked up across all size rows, and the first
                        // row that lists it becomes its owner. The size is then added to that
                        // owner's already selected set. For example, pending sizes 42 and 43 both
                        // owned by row 10, with {41} already selected, merge to 10 -> {41, 42,
                        // 43}.
                        pendingSizes.map { size -> size.id }
                            .map { sizeId ->
                                val owner = sizeCategories.values.flatten().find { group ->
                                    group.sizes?.any { size -> size.id == sizeId } == true
                                }
                                if (owner != null) {
                                    val selected = selectionState.getValue()!!.sizes[owner.id]
                                    if (selected != null) {
                                        // The find cannot miss, because the owner was chosen for
                                        // containing sizeId.
                                        owner.id to (selected + owner.sizes!!.find { size -> sizeId == size.id }!!)
                                    } else {
                                        owner.id to setOf(owner.sizes!!.find { size -> sizeId == size.id }!!)
                                    }
                                } else {
                                    // Ids with no owner pair as null and are removed by the filter
                                    // below.
                                    null to null
                                }
                            }
                            .groupBy({ pair -> pair.first }, { pair -> pair.second })
                            .mapValues { entry -> entry.value.filterNotNull().flatten().toSet() }
                            .filter { entry -> entry.key != null && entry.value != null }
                            .map { entry -> entry.key!! to entry.value!! }
                            .toMap()
                    } else {
                        selectionState.getValue()!!.sizes
                    }
                    // Both repairs go into one copy of the selection that was read before them.
                    selectionState.setValue(selection.copy(categories = categories, sizes = sizes))

                    // Attribute names become map keys, so a repeated name keeps only the values of
                    // the last attribute with it. attributeTree and its rootCategory must be
                    // non-null.
                    attrTree = (it.data as AvailableFilterResponse)
                        .attributeTree?.rootCategory!!
                        .attributes.map { attribute ->
                            attribute.name to attribute.items.map { item ->
                                AttributeValue(
                                    item.id,
                                    item.name,
                                    item.value
                                )
                            }
                        }.toMap()
                }
                1 -> {
                    // Brands are built from id and name only, and a missing name becomes an empty
                    // string. A null page or item list gives no brands.
                    val brandResponses = it.data as PageResponseWrapper<BrandResponse>?
                    val brands = (brandResponses?.items?.map { response ->
                        Brand(
                            response.id,
                            response.name ?: "",
                            0,
                            null,
                            false
                        )
                    } ?: emptyList())
                    allBrands = brands
                    // Replacing pendingBrands as well discards any narrowing done earlier by a
                    // type 0 response.
                    pendingBrands = brands
                    Timber.d("brands: ${brands.size}")
                }
                2, 6 -> {
                    // Types 2 and 6 replace pendingTags; a null payload throws at !!.
                    pendingTags = (it.data as List<TopBrandResponse>?)!!.map { response ->
                        TopBrand(response.id, response.name, response.productsCount)
                    }
                }
                3, 4, 5, 8 -> {
                    // A missing payload or total posts a count of 0.
                    progressState.postValue(FilterViewModel.ProgressState.Loaded(
                        (it.data as ProductListWrapperDto?)?.totalAmount ?: 0))
                }
                7 -> {
                    // Refreshes only the available filters. Categories, sizes, the cache, the
                    // selection and pendingBrands stay as they were.
                    availableFiltersState.setValue(
                        FilterViewModel.mapAvailableFilters(it.data!! as AvailableFilterResponse))
                }
                else -> {
                    // Any type not listed above is handled like types 2 and 6.
                    pendingTags = (it.data as List<TopBrandResponse>?)!!.map { response ->
                        TopBrand(response.id, response.name, response.productsCount)
                    }
                }
            }
        }
    }
}
