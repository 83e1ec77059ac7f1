/*
 * Plain label/value pair with an optional list of nested label/value children, held in an
 * ArrayList that stays null until set.
 */
package fr.jalterix.corelibrary.data.crc;

import java.util.ArrayList;

public class CrcCategory {

	private String label;
	private String value;
	private ArrayList<CrcSubCategory> subCategory = null;

	public String getLable() {
		return label;
	}

	public ArrayList<CrcSubCategory> getSubCategory() {
		return subCategory;
	}

	public String getValue() {
		return value;
	}

	public void setLable(String lable) {
		this.label = lable;
	}

	public void setSubCategory(ArrayList<CrcSubCategory> subCategory) {
		this.subCategory = subCategory;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * This is a non-static inner class, so each instance is tied to an enclosing CrcCategory and
	 * is created as outer.new CrcSubCategory().
	 */
	public class CrcSubCategory {

		private String label;
		private String value;

		public String getLable() {
			return label;
		}

		public String getValue() {
			return value;
		}

		public void setLable(String lable) {
			this.label = lable;
		}

		public void setValue(String value) {
			this.value = value;
		}

	}

}
