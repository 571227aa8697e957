/*
 * Data holder filled by Gson through its private fields; it has getters but no setters. A part
 * missing from the JSON leaves its object field null, a boolean false and a number 0. Nested
 * classes mirror the JSON's nesting: CategoryTree wraps a CategoryResponse, SizeTree holds
 * SizeNodes that nest recursively, and AttributeTree leads through AttributeCategory and Attribute
 * down to AttributeItem.
 */
package ru.obvirio.app.core.data.responses;

import java.util.List;
import java.util.Map;

import ru.obvirio.app.main.data.models.CategoryResponse;

/**
 * The filters the server can apply to a product list: the category, size and attribute trees, and
 * what is available in them. Filled by Gson; any part may be absent.
 */
public final class AvailableFilterResponse {

    /**
     * Id lists may be null rather than empty when the server omits them, so callers check before
     * iterating.
     */
    private List<Long> categories;
    private List<Long> colors;
    private List<Long> brands;
    private List<String> tags;
    /**
     * Gson reads a JSON object into this map, with its keys as strings and its values as integers.
     */
    private Map<String, Integer> tagCounts;
    /**
     * A boolean left out of the JSON reads as false, so absent and false look the same to callers.
     */
    private boolean tagsRequests;
    private boolean ourChoiceCounts;
    private boolean brandCounts;
    private boolean productConditionCounts;
    private Map<String, Integer> supplierTypeCounts;
    private List<String> customTags;
    private boolean useNewFilters;
    private boolean collections;
    private boolean customSelections;
    private CategoryTree categoryTree;
    private SizeTree sizeTree;
    private AttributeTree attributeTree;
    private List<Long> attributeValues;
    private Map<String, Integer> conditionCounts;
    private List<Long> sizes;
    /**
     * Null when the JSON has no price range.
     */
    private PriceRange priceRange;
    /**
     * Reads 0 when absent, the same as an empty result.
     */
    private int totalAmount;

    public List<Long> getCategories() { return categories; }
    public List<Long> getColors() { return colors; }
    public List<Long> getBrands() { return brands; }
    public List<String> getTags() { return tags; }
    public Map<String, Integer> getTagCounts() { return tagCounts; }
    public boolean getTagsRequests() { return tagsRequests; }
    public boolean getOurChoiceCounts() { return ourChoiceCounts; }
    public boolean getBrandCounts() { return brandCounts; }
    public boolean getProductConditionCounts() { return productConditionCounts; }
    public Map<String, Integer> getSupplierTypeCounts() { return supplierTypeCounts; }
    public List<String> getCustomTags() { return customTags; }
    public boolean getUseNewFilters() { return useNewFilters; }
    public boolean getCollections() { return collections; }
    public boolean getCustomSelections() { return customSelections; }
    public CategoryTree getCategoryTree() { return categoryTree; }
    public SizeTree getSizeTree() { return sizeTree; }
    public AttributeTree getAttributeTree() { return attributeTree; }
    public List<Long> getAttributeValues() { return attributeValues; }
    public Map<String, Integer> getConditionCounts() { return conditionCounts; }
    public List<Long> getSizes() { return sizes; }
    public PriceRange getPriceRange() { return priceRange; }
    public int getTotalAmount() { return totalAmount; }

    /** The lowest and highest price under the other filters. */
    public static final class PriceRange {
        /**
         * BigDecimal keeps a price's decimal digits exactly as sent; for example, 1999.90 stays
         * 1999.90, with no binary rounding.
         */
        private java.math.BigDecimal min;
        private java.math.BigDecimal max;

        public java.math.BigDecimal getMin() { return min; }
        public java.math.BigDecimal getMax() { return max; }
    }

    /** The answer of the category requests: one category with its children. */
    public static final class CategoryResponseInWrapper {
        private CategoryResponse category;

        public CategoryResponse getCategory() { return category; }
    }

    /**
     * The category filter tree is a single root CategoryResponse; its children come from that
     * type.
     */
    public static final class CategoryTree {
        private CategoryResponse rootCategory;

        public CategoryResponse getRootCategory() { return rootCategory; }
    }

    /** Size groups under a root; a root with id 1 stands for all categories. */
    public static final class SizeTree {
        private SizeNode root;

        public SizeNode getRoot() { return root; }
    }

    /**
     * A size group that may contain further groups in children, with its own sizes at each level.
     * Either list may be null, so a walk over the tree checks both.
     */
    public static final class SizeNode {
        /**
         * A long that reads 0 when the JSON leaves the id out.
         */
        private long id;
        private String name;
        private List<SizeNode> children;
        private List<Size> sizes;

        public long getId() { return id; }
        public String getName() { return name; }
        public List<SizeNode> getChildren() { return children; }
        public List<Size> getSizes() { return sizes; }
    }

    public static final class Size {
        private long id;
        private String value;
        private String sizeType;

        public long getId() { return id; }
        public String getValue() { return value; }
        public String getSizeType() { return sizeType; }
    }

    /**
     * Attributes are reached through rootCategory, then its attributes, then each attribute's
     * items; any link may be null.
     */
    public static final class AttributeTree {
        private AttributeCategory rootCategory;

        public AttributeCategory getRootCategory() { return rootCategory; }
    }

    public static final class AttributeCategory {
        private List<Attribute> attributes;

        public List<Attribute> getAttributes() { return attributes; }
    }

    public static final class Attribute {
        private String name;
        private List<AttributeItem> items;

        public String getName() { return name; }
        public List<AttributeItem> getItems() { return items; }
    }

    /** One attribute value; value is its colour or picture where it has one. */
    public static final class AttributeItem {
        /**
         * Reads 0 when the JSON has no id.
         */
        private long id;
        private String name;
        private String value;

        public long getId() { return id; }
        public String getName() { return name; }
        public String getValue() { return value; }
    }
}
