/*
 * Turns an XML web-service reply into model objects with SAX and reports them through the
 * ResponseListener. The FetchRequest type, read once in the constructor, picks the mode: 5 fills
 * one LineInquiry, 6 collects CityInfo items, 1 to 3 collect BranchInfo items, and 4 and 7 map a
 * single "string" reply to a status code. startElement resets the text buffer and creates a fresh
 * entity on its opening tag, and characters gathers the trimmed text. endElement then stores that
 * text in the current entity, adds the entity to results when its tag closes, and calls onResponse
 * when the list or final field closes. cleanHtml turns HTML markup in branch address and
 * working-hours text into newlines.
 */
package com.Lorvitec.xml;

import android.util.Log;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.listener.ResponseListener;
import com.Lorvitec.model.BranchInfo;
import com.Lorvitec.model.CityInfo;
import com.Lorvitec.model.FetchRequest;
import com.Lorvitec.model.LineInquiry;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class is a {@link DefaultHandler} implementation that allows the
 * extraction of entity data.
 * 
 */
public final class EntityXmlHandler extends DefaultHandler {
	/** Used to hold the entities information. */
	Vector results = new Vector();
	/** The currently being read entity. */
	BranchInfo branch;
	/**
	 * Line-inquiry record for mode 5, created at the InqueryEntity start tag; endElement writes
	 * into it, so its field tags must come after that start tag.
	 */
	LineInquiry inquiry;
	/**
	 * City for mode 6, replaced at each CityEntity start tag, so each element added to results is
	 * a separate object.
	 */
	CityInfo city;
	
	/** Name of the element tag. */
	String inquiryEntityTag = "InqueryEntity";
	/**
	 * Line-inquiry field names, compared with the localName passed to endElement.
	 */
	String customerNumberTag = "customerNumber";
	String customerNameTag = "customerName";
	String adslPhoneNumberTag = "adslPhoneNumber";
	String areaCodeTag = "areaCode";
	String lastActiveAdslPackageDurationTag = "lastActiveADSLPackageDurationInMonths";
	String lastActiveAdslExpiryDateTag = "lastActiveADSLExpiryDate";
	String newExpiryDateAfterRenewalTag = "newExpiryDateAfterRenewal";
	String newProformaNetAmountTag = "newProformaNetAmount";
	String extraUsageDueTag = "extraUsageDue";
	String totalDueForRenewalTag = "totalDueForRenewal";
	String lastActiveAdslPackageLimitationTypeTag = "lastActiveADSLPackageLimitationType";
	String lastActiveAdslPackageSpeedTag = "lastActiveADSLPackageSpeed";

	
	/** Name of the element tag. */
	String idTag = "Id";
	/**
	 * Branch field names for modes 1 to 3.
	 */
	String cityIdTag = "CityId";
	String typeTag = "Type";
	String araNameTag = "AraName";
	String engNameTag = "EngName";
	String araAddressTag = "AraAddress";
	String engAddressTag = "EngAddress";
	String araWorkingHoursDaysTag = "AraWorkingHours_Days";
	String engWorkingHoursDaysTag = "EngWorkingHours_Days";
	String mapLatitudeTag = "MapLatitude";
	String mapLongitudeTag = "MapLongitude";
	String siteIdTag = "SiteId";
	
	/** Name of repeated elements tag. */
	String branchEntityTag = "BranchEntity";
	/**
	 * Closing this list tag sends the collected branches to the callback.
	 */
	String arrayOfBranchEntityTag = "ArrayOfBranchEntity";
	
	/** Name of the element tag. */
	String cityEntityTag = "CityEntity";
	/**
	 * These share text with the branch tags without clashing, because endElement tests the mode
	 * before the tag.
	 */
	String cityEntityIdTag = "Id";
	String cityEntityAraNameTag = "AraName";
	String cityEntityEngNameTag = "EngName";
	/** Name of repeated elements tag. */
	String arrayOfCityEntityTag = "ArrayOfCityEntity";
	
	

	/** Contains text read from an entity data. */
	StringBuffer textBuffer = new StringBuffer();
	/** Contains currently read text. */
	String currentText = null;

	/**
	 * Passed back unchanged in every onResponse call.
	 */
	private FetchRequest profile;
	private ResponseListener callback;
	/**
	 * Cached request type that selects which branch of startElement and endElement runs.
	 */
	private int mode;
	
	/**
	 * profile must not be null, since getType is called on it here.
	 */
	public EntityXmlHandler(FetchRequest profile, ResponseListener callback) {
		super();
		this.profile = profile;
		this.callback = callback;
		this.mode = profile.getType();
	}

	/**
	 * results is never cleared in this class, so a handler reused for a second parse keeps the
	 * earlier entries.
	 */
	@Override
	public final void startDocument() {//nothing to do
	}

	@Override
	public final void endElement(final String uri, final String localName,final String qName) {
		// currentText is cleared where startElement starts a new buffer, so an element with no
		// text reads as empty. Integer.valueOf throws on empty or non-numeric text and aborts the
		// parse.
		if(mode == 5){//LINE_INQUIRY
			if (localName.equals(adslPhoneNumberTag)) {
				inquiry.setAdslPhoneNumber(Integer.valueOf(currentText));
			} else if (localName.equals(areaCodeTag)) {
				inquiry.setAreaCode(Integer.valueOf(currentText));
			} else if (localName.equals(customerNameTag)) {
				inquiry.setCustomerName(currentText);
			} else if (localName.equals(customerNumberTag)) {
				inquiry.setCustomerNumber(Integer.valueOf(currentText));
			} else if (localName.equals(adslPhoneNumberTag)) {
				inquiry.setPackageLimitationType(currentText);
			} else if (localName.equals(adslPhoneNumberTag)) {
				inquiry.setPackageSpeed(currentText);
			} else if (localName.equals(lastActiveAdslPackageDurationTag)) {
				inquiry.setPackageDuration(Integer.valueOf(currentText));
			} else if (localName.equals(lastActiveAdslExpiryDateTag)) {
				inquiry.setLastExpiryDate(currentText);
			} else if (localName.equals(newExpiryDateAfterRenewalTag)) {
				inquiry.setNewExpiryDate(currentText);
			} else if (localName.equals(newProformaNetAmountTag)) {
				inquiry.setProformaNetAmount(Integer.valueOf(currentText));
			} else if (localName.equals(extraUsageDueTag)) {
				inquiry.setExtraUsageDue(Integer.valueOf(currentText));
			} else if (localName.equals(lastActiveAdslPackageLimitationTypeTag)) {
				inquiry.setPackageLimitationType(currentText);
			} else if (localName.equals(lastActiveAdslPackageSpeedTag)) {
				inquiry.setPackageSpeed(currentText);
			} else if (localName.equals(totalDueForRenewalTag)) {
				// The record is finished and reported when totalDueForRenewal closes, so that tag
				// ends it; a reply with one InqueryEntity gives a results vector of size 1 and
				// status 0.
				inquiry.setTotalDueForRenewal(Integer.valueOf(currentText));
				results.addElement(inquiry);
				callback.onResponse(profile,results,0);
			}
		} else if(mode == 4){// a "true" reply counts as success
			// Fires once per closing "string" element with an empty results vector.
			if(localName.equalsIgnoreCase("string")){
				// The match ignores case, so "TRUE" gives 0; an empty element leaves currentText
				// as "" from startElement and gives 4.
				if(currentText.equalsIgnoreCase("true")){
					callback.onResponse(profile,results,0);
				} else {
					callback.onResponse(profile,results,4);
				}
			}
		} else if(mode == 7){// a "false" reply counts as success
			if(localName.equalsIgnoreCase("string")){
				// The reverse of mode 4: "false" gives 0, while "true" or empty text gives 1.
				if(currentText.equalsIgnoreCase("false")){
					callback.onResponse(profile,results,0);
				} else {
					callback.onResponse(profile,results,1);
				}
			}
		}else if (mode == 6) {// CITY_LIST
			// The city is added on its closing tag, after the closing tags of its Id, AraName and
			// EngName fields have filled it.
			if (localName.equals(cityEntityTag)) {
				results.addElement(city);
			} else if (localName.equals(cityEntityIdTag)) {
				city.setCityId(Integer.valueOf(currentText));
			} else if (localName.equals(cityEntityAraNameTag)) {
				city.setCityNameAr(currentText);
			} else if (localName.equals(cityEntityEngNameTag)) {
				city.setCityNameEn(currentText);
			} else if (localName.equals(arrayOfCityEntityTag)) {
				 // An empty city list still reports status 0 with an empty vector.
				 callback.onResponse(profile,results,0);
			}
		} else if(mode == 1 || mode == 2 || mode == 3){// branch lists
			if (localName.equals(branchEntityTag)) {
				// As with cities, the branch is added only after its child field tags have closed.
				results.addElement(branch);
			} else if (localName.equals(idTag)) {
				branch.setBranchId(Integer.valueOf(currentText));
			} else if (localName.equals(cityIdTag)) {
				branch.setCityId(Integer.valueOf(currentText));
			}else if (localName.equals(typeTag)) {
				branch.setBranchType(Integer.valueOf(currentText));
			}else if (localName.equals(araNameTag)) {
				branch.setBranchNameAr(currentText);
			}else if (localName.equals(engNameTag)) {
				branch.setBranchNameEn(currentText);
			}else if (localName.equals(araAddressTag)) {
				// Addresses are cleaned without the working-hours formatting.
				branch.setAddressAr(cleanHtml(currentText, false));
			}else if (localName.equals(engAddressTag)) {
				branch.setAddressEn(cleanHtml(currentText, false));
			}else if (localName.equals(araWorkingHoursDaysTag)) {
				branch.setWorkingHoursAr(cleanHtml(currentText, true));
			}else if (localName.equals(engWorkingHoursDaysTag)) {
				branch.setWorkingHoursEn(cleanHtml(currentText, true));
			}else if (localName.equals(mapLatitudeTag)) {
				// Coordinates are kept as the raw strings, not parsed.
				branch.setLatitude(currentText);
			}else if (localName.equals(mapLongitudeTag)) {
				branch.setLongitude(currentText);
			}else if (localName.equals(siteIdTag)) {
				branch.setDistrictId(Integer.valueOf(currentText));
			} else if (localName.equals(arrayOfBranchEntityTag)) {
				 callback.onResponse(profile,results,0);
			}
		}
	}

	@Override
	public final void characters(final char[] ch, final int start, final int length) {
		// One text node may arrive in several calls, so the whole buffer is rebuilt and trimmed
		// each time; chunks "Cai" and "ro " give "Cairo".
		textBuffer.append(new String(ch, start, length));
		currentText = textBuffer.toString();
		currentText = currentText.trim();
	}
	
	@Override
	public final void startElement(final String namespaceURI, final String localName, final String qName,final Attributes atts) {

		// BR, tr, td and p do not start a new buffer, so their text joins the enclosing field's
		// text; "A" before a BR and "B" after it give "AB".
		if(!localName.equals("BR") && !localName.equals("tr") && !localName.equals("td") && !localName.equals("p")){
			textBuffer = new StringBuffer();
			currentText = "";
		}
		// The entity is created on its opening tag so that endElement has an object to fill.
		if(mode == 5){
			if (localName.equals(inquiryEntityTag)) {
				inquiry = new LineInquiry();
			}
		}else if(mode == 6){
			if (localName.equals(cityEntityTag)) {
				city = new CityInfo();
			}
		}else if((mode == 1) || mode == 2 || mode == 3){
			if (localName.equals(branchEntityTag)) {
				branch = new BranchInfo();
			}
		}
	}
	
	/**
	 * Logs the text before and after cleaning; the Boolean flag is unboxed, so null would throw.
	 */
	private String cleanHtml(String text, Boolean isHours){
		Log.e("original : ", text);
		// Working-hours text is reformatted only on screens of at least 480x800 pixels with English off
		if(ApiUrls.screenWidth >= 480 && ApiUrls.screenHeight >= 800 && !ApiUrls.useEnglish){
			if(isHours){
				if(profile.getType() == 1 || profile.getType() == 3){
					// Types 1 and 3 put each row on its own indented line: "9-5</td></tr><tr><td
					// align=\"left\">Sat" becomes "  9-5\n  Sat".
					text = "  " + text.replaceAll("</td></tr><tr><td align=\"left\">", "\n  ");
				}
				if(profile.getType() == 2){
					// Type 2 turns only the first cell break into a newline; any later ones are
					// handled by the generic replacements below.
					text = text.replaceFirst("</td><td> ", "\n");
				}
			}
		}
		
		// replaceAll reads each pattern as a regex, but these tags contain no special regex
		// characters, so they match literally.
		text = text.replaceAll("<p>", "");
		text = text.replaceAll("</p>", "");
		text = text.replaceAll("</tr>", "");
		text = text.replaceAll("<tr>", "");
		text = text.replaceAll("<td>", "");
		text = text.replaceAll("</td>", "\n");
		// Each form with a trailing space comes first, so the space is removed together with the
		// tag.
		text = text.replaceAll("<br /> ", "\n");
		text = text.replaceAll("<br />", "\n");
		text = text.replaceAll("<br/> ", "\n");
		text = text.replaceAll("<br/>", "\n");
		text = text.replaceAll("</br>", "\n");
		text = text.replaceAll("</ br>", "\n");
		text = text.replaceAll("</div>", "");
		text = text.replaceAll("<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\">", "");
		text = text.replaceAll("<div style=\"direction: ltr;\">", "");
		text = text.replaceAll("<div style=\"direction: rtl;\">", "");
		text = text.replaceAll("<p style=\"direction: ltr;\">", "");
		text = text.replaceAll("<p style=\"direction: rtl; \">", "");
		text = text.replaceAll("<font size=\"3\">", "");
		text = text.replaceAll("</font>", "");
		text = text.replaceAll("<td align=\"right\">", "");
		text = text.replaceAll("<td align=\"left\">", "");
		text = text.replaceAll("</table>", "");

		text = text.replaceAll("<BR> ", "\n");
		text = text.replaceAll("<BR>", "\n");
		// Also handles the escaped form of the BR tag.
		text = text.replaceAll("&lt;BR&gt;","\n");
		
		// Text of length 0 or 1 is left as it is.
		if(text.length() > 1){
			if(isHours && (profile.getType() == 1 || profile.getType() == 3 || profile.getType() == 2)){				
				if(ApiUrls.useEnglish){
					// With English on, the first character of the hours text is dropped, so
					// "\nSun-Thu" becomes "Sun-Thu".
					text = text.substring(1, text.length());
				}else{
					// Leaves the text unchanged.
					text = "" + text;
				}
			}
		}
		
		// Both log calls use the error level.
		Log.e("edited : ", text);
		return text;
	}
}
