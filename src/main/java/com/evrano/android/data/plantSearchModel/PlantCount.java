/*
 * Holds a JSON response that Gson fills through the @SerializedName keys: plant and message
 * counts, a list of applied filter entries, and many search, category, height and month values.
 * The class has no setters, so after deserialization the getters only read back what Gson wrote.
 * Fields typed Object take whatever JSON shape the key carries: Gson turns objects into maps,
 * arrays into lists and numbers into Double. Callers must inspect or cast those values before use.
 */
package com.evrano.android.data.plantSearchModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlantCount{

	/**
	 * Each JSON array element becomes an AppliedFiltersItem. If the key is missing or null, the
	 * list stays null, so callers should check for null before iterating.
	 */
	@SerializedName("AppliedFilters")
	private List<AppliedFiltersItem> appliedFilters;

	/**
	 * Declared as Object, so Gson keeps the raw JSON shape here. A JSON number such as 5 arrives
	 * as the Double 5.0, not an int. A missing key leaves null.
	 */
	@SerializedName("CategoryId")
	private Object categoryId;

	@SerializedName("CategoryList")
	private Object categoryList;

	/**
	 * A primitive int: if the key is missing, Gson leaves the Java default of 0. A count of 0
	 * therefore cannot be told apart from an absent value.
	 */
	@SerializedName("CurrentTodoCount")
	private int currentTodoCount;

	@SerializedName("Fm")
	private Object fm;

	@SerializedName("HeightMax")
	private Object heightMax;

	@SerializedName("HeightMin")
	private Object heightMin;

	/**
	 * The "$id" key is read as a String and is separate from the Object-typed ids such as
	 * CategoryId and TaxonId.
	 */
	@SerializedName("$id")
	private String id;

	@SerializedName("Input_search")
	private Object inputSearch;

	@SerializedName("MaxMonth")
	private Object maxMonth;

	@SerializedName("MinMonth")
	private Object minMonth;

	@SerializedName("MonthCheckboxes")
	private Object monthCheckboxes;

	@SerializedName("NewMessages")
	private int newMessages;

	/**
	 * Same default rule as the other int fields: with no "PlantCount" key, this getter reports 0
	 * plants.
	 */
	@SerializedName("PlantCount")
	private int plantCount;

	@SerializedName("PlantList")
	private Object plantList;

	@SerializedName("PlantProperties")
	private Object plantProperties;

	@SerializedName("Plants")
	private Object plants;

	@SerializedName("PlantsOld")
	private Object plantsOld;

	@SerializedName("PositiveFilterTagsList")
	private Object positiveFilterTagsList;

	@SerializedName("ResultSortedByInput")
	private Object resultSortedByInput;

	@SerializedName("SearchQueries")
	private Object searchQueries;

	@SerializedName("SelHmax")
	private Object selHmax;

	@SerializedName("SelHmin")
	private Object selHmin;

	@SerializedName("SelMaxMonth")
	private Object selMaxMonth;

	@SerializedName("SelMinMonth")
	private Object selMinMonth;

	@SerializedName("SelectedPositiveFilterTagId")
	private Object selectedPositiveFilterTagId;

	@SerializedName("SelectedTagId")
	private Object selectedTagId;

	@SerializedName("SubCategoryId")
	private Object subCategoryId;

	@SerializedName("SubCategoryList")
	private Object subCategoryList;

	@SerializedName("SuperCategories")
	private Object superCategories;

	@SerializedName("TagsList")
	private Object tagsList;

	@SerializedName("TaxonId")
	private Object taxonId;

	@SerializedName("TreeRoot")
	private Object treeRoot;

	/**
	 * Each Object getter returns the stored reference as Gson built it, with no conversion or
	 * copy.
	 */
	public Object getCategoryId(){
		return categoryId;
	}

	public Object getMonthCheckboxes(){
		return monthCheckboxes;
	}

	public Object getPlantProperties(){
		return plantProperties;
	}

	public Object getSelHmax(){
		return selHmax;
	}

	public Object getTaxonId(){
		return taxonId;
	}

	public Object getSuperCategories(){
		return superCategories;
	}

	public Object getPlantList(){
		return plantList;
	}

	public Object getPlantsOld(){
		return plantsOld;
	}

	public Object getSelHmin(){
		return selHmin;
	}

	public Object getSelectedTagId(){
		return selectedTagId;
	}

	public int getCurrentTodoCount(){
		return currentTodoCount;
	}

	public Object getInputSearch(){
		return inputSearch;
	}

	public Object getSearchQueries(){
		return searchQueries;
	}

	public Object getSelectedPositiveFilterTagId(){
		return selectedPositiveFilterTagId;
	}

	public Object getPositiveFilterTagsList(){
		return positiveFilterTagsList;
	}

	public Object getMinMonth(){
		return minMonth;
	}

	public Object getSubCategoryList(){
		return subCategoryList;
	}

	public Object getSelMinMonth(){
		return selMinMonth;
	}

	public Object getFm(){
		return fm;
	}

	public Object getSubCategoryId(){
		return subCategoryId;
	}

	/**
	 * Returns the list reference itself, so changes made through it alter this object's state.
	 */
	public List<AppliedFiltersItem> getAppliedFilters(){
		return appliedFilters;
	}

	public Object getPlants(){
		return plants;
	}

	public Object getHeightMax(){
		return heightMax;
	}

	public int getNewMessages(){
		return newMessages;
	}

	public Object getTagsList(){
		return tagsList;
	}

	public int getPlantCount(){
		return plantCount;
	}

	public Object getMaxMonth(){
		return maxMonth;
	}

	public Object getCategoryList(){
		return categoryList;
	}

	public Object getResultSortedByInput(){
		return resultSortedByInput;
	}

	public Object getTreeRoot(){
		return treeRoot;
	}

	public Object getSelMaxMonth(){
		return selMaxMonth;
	}

	public Object getHeightMin(){
		return heightMin;
	}

	public String getId(){
		return id;
	}

	/**
	 * One entry of the "AppliedFilters" array, with its own "$id" string.
	 */
	public class AppliedFiltersItem{

		/**
		 * Typed Object like the outer fields, so its runtime type depends on the JSON value (map,
		 * list, Double, String or Boolean).
		 */
		@SerializedName("t")
		private Object t;

		@SerializedName("pos")
		private String pos;

		@SerializedName("$id")
		private String id;

		public Object getT(){
			return t;
		}

		public String getPos(){
			return pos;
		}

		public String getId(){
			return id;
		}
	}
}
