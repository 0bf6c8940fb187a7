/*
 * Runs blocking HTTP fetches of XML from the ApiUrls addresses and reports each outcome to one
 * ListResponseListener. Each public fetch method puts a new FetchRequest, tagged with a numeric
 * type, into the shared request field. It then streams the response through a SAX reader whose
 * content handler gets that request and this object as responder. Any exception is caught and sent
 * to onResponse with a null result. onResponse picks the code the listener sees from the request
 * type. setListener must be called before any outcome reaches onResponse, because onResponse calls
 * the listener without checking it.
 */
package com.Lorvitec.fetch;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.listener.ListResponseListener;
import com.Lorvitec.listener.ResponseListener;
import com.Lorvitec.model.FetchRequest;
import com.Lorvitec.xml.EntityXmlHandler;

import java.net.URL;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public final class DataFetcher
        implements ResponseListener {

    /**
     * Gets every forwarded outcome and is set only through setListener.
     */
    private ListResponseListener listener;
    Vector result = new Vector();

    /**
     * Is the same object as this. It is handed to each content handler and used by the catch
     * blocks, so all outcomes go through onResponse.
     */
    final ResponseListener responder = this;
    /**
     * Is created on the first getInstance call and then returned to every later caller.
     */
    private  static DataFetcher instance = null;


    /**
     * Is replaced at the start of each fetch, and the catch blocks report whichever request is
     * current.
     */
    private FetchRequest request;

    private DataFetcher(){}

    public static DataFetcher getInstance() {

        if(instance==null)
            instance = new DataFetcher();

        return instance;
    }

    /**
     * Fetches every branch under request type 3, which onResponse forwards with code 0 when a
     * result arrives.
     */
    public final void fetchAllBranches() {

        request = new FetchRequest();
        request.setType(3);
        // Sets the new request's attempt counter to zero.
        request.reset();

        request.setUrl(ApiUrls.getAllBranchesUrl());

        try {

            // Each call builds a fresh reader, so no parser state carries over between fetches.
            XMLReader xr = SAXParserFactory.newInstance()
                    .newSAXParser().getXMLReader();
            // do not resolve external entities from the response
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // With namespace processing on, the handler gets each element's namespace URI and
            // local name split out.
            xr.setFeature("http://xml.org/sax/features/namespaces", true);

            // The handler gets both the request and the responder, so it can report back against
            // the request type set above.
            EntityXmlHandler entityXmlHandler = new EntityXmlHandler(request,responder);
            xr.setContentHandler(entityXmlHandler);

            URL url = new URL(request.getUrl());

            // Blocks until the whole response is read and parsed. FetchTask calls this from
            // doInBackground, which keeps the call off the main thread.
            xr.parse(new InputSource(url.openConnection().getInputStream()));

        }

        catch (Exception ex) {
            ex.printStackTrace();
            // String.valueOf turns a null message into the text "null", which matches none of the
            // checks and falls through to the last branch. A message containing "asmx", which
            // every address here includes, selects 2.
            if(String.valueOf(ex.getMessage()).contains("asmx")){
                // Whatever code is chosen in this block, onResponse gets a null result and passes
                // code 1 to the listener.
                responder.onResponse(request, null, 2);
            }
            else if(String.valueOf(ex.getMessage()).contains("The operation timed out") || String.valueOf(ex.getMessage()).contains("Host is unresolved")){
                responder.onResponse(request, null, 3);
            }
            else{
                // Here the timeout branch and the fallback both give 3, so only the asmx check
                // changes the code.
                responder.onResponse(request, null, 3);
            }
        }

    }

    /**
     * The request type is the caller's type argument, not a fixed value. For example, cityID 10
     * with type 2 asks for "...?cityId=10&branchType=2&Orderbylanguage=en" when useEnglish is
     * true, and onResponse forwards a result with code 0. A type that onResponse does not handle
     * is never forwarded.
     */
    public final void fetchBranchesByCity(int cityID,int type) {

        request = new FetchRequest();
        request.setType(type);
        request.reset();


        request.setUrl(ApiUrls.branchesByCityUrl(cityID,type));


        try {

            XMLReader xr = SAXParserFactory.newInstance()
                    .newSAXParser().getXMLReader();
            // do not resolve external entities from the response
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            xr.setFeature("http://xml.org/sax/features/namespaces", true);

            EntityXmlHandler entityXmlHandler = new EntityXmlHandler(request,responder);
            xr.setContentHandler(entityXmlHandler);

            URL url = new URL(request.getUrl());

            xr.parse(new InputSource(url.openConnection().getInputStream()));

        }

        catch (Exception ex) {
            ex.printStackTrace();
            if(String.valueOf(ex.getMessage()).contains("asmx")){
                responder.onResponse(request, null, 2);
            }
            else if(String.valueOf(ex.getMessage()).contains("The operation timed out") || String.valueOf(ex.getMessage()).contains("Host is unresolved")){
                responder.onResponse(request, null, 3);
            }
            else{
                responder.onResponse(request, null, 3);
            }
        }

    }

    /**
     * Tags the request with type 6 and turns the int branch type into text for the address.
     */
    public final void fetchCitiesByBranchType(int branchType) {

        request = new FetchRequest();
        request.setType(6);
        request.reset();


        request.setUrl(ApiUrls.citiesByBranchTypeUrl(String.valueOf(branchType)));

        try {

            XMLReader xr = SAXParserFactory.newInstance()
                    .newSAXParser().getXMLReader();
            // do not resolve external entities from the response
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            xr.setFeature("http://xml.org/sax/features/namespaces", true);

            EntityXmlHandler entityXmlHandler = new EntityXmlHandler(request,responder);
            xr.setContentHandler(entityXmlHandler);

            URL url = new URL(request.getUrl());

            xr.parse(new InputSource(url.openConnection().getInputStream()));

        }

        catch (Exception ex) {
            ex.printStackTrace();
            
            if(String.valueOf(ex.getMessage()).contains("asmx")){
                responder.onResponse(request, null, 2);
            }
            else if(String.valueOf(ex.getMessage()).contains("The operation timed out") || String.valueOf(ex.getMessage()).contains("Host is unresolved")){
                responder.onResponse(request, null, 3);
            }
            else{
                responder.onResponse(request, null, 3);
            }
        }
    }



    /**
     * Uses type 4, whose code onResponse passes on unchanged when a result arrives.
     */
    public final void fetchAdslCredentials(int dslPhone , int areaCode) {

        request = new FetchRequest();
        request.setType(4);
        request.reset();

        request.setUrl(ApiUrls.adslCredentialsUrl(dslPhone,areaCode));

        try {

            XMLReader xr = SAXParserFactory.newInstance()
                    .newSAXParser().getXMLReader();
            // do not resolve external entities from the response
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            xr.setFeature("http://xml.org/sax/features/namespaces", true);

            EntityXmlHandler entityXmlHandler = new EntityXmlHandler(request,responder);
            xr.setContentHandler(entityXmlHandler);

            URL url = new URL(request.getUrl());

            xr.parse(new InputSource(url.openConnection().getInputStream()));

        }

        catch (Exception ex) {
            ex.printStackTrace();
            if(String.valueOf(ex.getMessage()).contains("asmx")){
                responder.onResponse(request, null, 2);
            }
            else if(String.valueOf(ex.getMessage()).contains("The operation timed out") || String.valueOf(ex.getMessage()).contains("Host is unresolved")){
                responder.onResponse(request, null, 3);
            }
            else{
                // Unlike most fetches here, an unmatched failure picks 4 rather than 3.
                responder.onResponse(request, null, 4);
            }
        }

    }

    /**
     * Uses type 5, which onResponse forwards with code 0.
     */
    public final void fetchInquiryByPhoneNumber(int dslPhone,int areaCode) {
        request = new FetchRequest();
        request.setType(5);
        request.reset();
        request.setUrl(ApiUrls.inquiryUrl(dslPhone,areaCode));

        try {

            XMLReader xr = SAXParserFactory.newInstance()
                    .newSAXParser().getXMLReader();
            // do not resolve external entities from the response
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            xr.setFeature("http://xml.org/sax/features/namespaces", true);

            EntityXmlHandler entityXmlHandler = new EntityXmlHandler(request,responder);
            xr.setContentHandler(entityXmlHandler);

            URL url = new URL(request.getUrl());

            xr.parse(new InputSource(url.openConnection().getInputStream()));

        }

        catch (Exception ex){
            ex.printStackTrace();
            // Here an unresolved host is grouped with the asmx case and picks 2, not 3.
            if(String.valueOf(ex.getMessage()).contains("asmx") || String.valueOf(ex.getMessage()).contains("Host is unresolved")){
                responder.onResponse(request, null, 2);
            }
            else if(String.valueOf(ex.getMessage()).contains("The operation timed out")){
                responder.onResponse(request, null, 3);
            }
            else{
                responder.onResponse(request, null, 4);
            }
        }

    }




    /**
     * Uses type 7 and sends appVersion as deviceAppVersion, and onResponse passes the given code
     * through.
     */
    public final void checkAppUpdate(String appVersion) {

        request = new FetchRequest();
        request.setType(7);
        request.reset();

        request.setUrl(ApiUrls.appUpToDateUrl(appVersion));

        try {

            XMLReader xr = SAXParserFactory.newInstance()
                    .newSAXParser().getXMLReader();
            // do not resolve external entities from the response
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            xr.setFeature("http://xml.org/sax/features/namespaces", true);

            EntityXmlHandler entityXmlHandler = new EntityXmlHandler(request,responder);
            xr.setContentHandler(entityXmlHandler);

            URL url = new URL(request.getUrl());

            xr.parse(new InputSource(url.openConnection().getInputStream()));

        }

        catch (Exception ex) {

            ex.printStackTrace();

            if(String.valueOf(ex.getMessage()).contains("asmx")){
                responder.onResponse(request, null, 2);
            }
            else if(String.valueOf(ex.getMessage()).contains("The operation timed out") || String.valueOf(ex.getMessage()).contains("Host is unresolved")){
                responder.onResponse(request, null, 3);
            }
            else{
                responder.onResponse(request, null, 3);
            }
        }

    }



    /**
     * A null result always reaches the listener as code 1, whatever code was passed in. Otherwise
     * types 4 and 7 pass the given code through, and types 1, 2, 3, 5 and 6 report 0. Any other
     * type is not forwarded at all.
     */
    @Override
    public final void onResponse(FetchRequest req, Object result, int code) {

        if(result==null) {
            listener.onListResponse(null, req, 1);

        }
        else if (req.getType() == 5){

            // Non-null results are cast to Vector, so a result of any other class throws here.
            listener.onListResponse((Vector) result, req, 0);

        }
        else if (req.getType() == 4){

            listener.onListResponse((Vector)result, req, code);

        }
        else if (req.getType() == 6) {

            listener.onListResponse((Vector)result, req, 0);

        }
        else if (req.getType() == 1 || req.getType() == 2) {

            listener.onListResponse((Vector)result, req, 0);

        }
        else if(req.getType() == 7) {

            listener.onListResponse((Vector)result, req, code);

        }
        else if(req.getType() == 3) {

            listener.onListResponse((Vector)result, req, 0);

        }
    }

    /**
     * Replaces the single listener, so later outcomes go only to the newest one.
     */
    public final void setListener(ListResponseListener l) {this.listener = l;}

}
