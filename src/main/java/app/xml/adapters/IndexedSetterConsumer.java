/*
 * Turns one fixed two-argument call on a stored target into a raw BiConsumer, with kind choosing
 * the call and the casts applied to target and both arguments. Most kinds replace the item at an
 * Integer index in a repeated child list of an XMLBeans element with a new item. Kind 8 sets an
 * HTTP request header, kind 9 passes a Map, a String and a Workbook to a static call, and kinds 10
 * to 16 pass a primitive array, an XmlObjectBase and an Integer to static calls. Kind and target
 * are fixed at construction, and a mismatch surfaces only as a ClassCastException in accept.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCreationHelper;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.CRLRefType;
import org.etsi.uri.x01903.v13.CertIDType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.OCSPRefType;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

public final class IndexedSetterConsumer implements BiConsumer {
   /**
    * Kind numbers are local to this class: the Connects list is kind 1 here but kind 2 in
    * IndexedRemoverConsumer and SizeSupplier, so the same number cannot be reused across them.
    */
   public final int kind;
   public final Object target;

   /**
    * Takes target before kind and validates neither; a target of the wrong class is detected only
    * when accept casts it.
    */
   public IndexedSetterConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * For the indexed-setter kinds, first is the Integer index and second the replacement item;
    * kinds 8 to 16 use the two arguments differently, as noted at their branches.
    */
   @Override
   public final void accept(Object first, Object second) {
      switch(this.kind) {
      // An XMLBeans indexed setter replaces an existing item rather than growing the list, so
      // first must lie between zero and the current size minus one, else
      // IndexOutOfBoundsException.
      case 0:
         ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).setChoiceArray((Integer)first, (AlternateContentDocument.AlternateContent.Choice)second);
         break;
      case 1:
         ((ConnectsTypeImpl)this.target).setConnectArray((Integer)first, (ConnectType)second);
         break;
      case 2:
         ((MastersTypeImpl)this.target).setMasterArray((Integer)first, (MasterType)second);
         break;
      case 3:
         ((PagesTypeImpl)this.target).setPageArray((Integer)first, (PageType)second);
         break;
      case 4:
         ((ShapesTypeImpl)this.target).setShapeArray((Integer)first, (ShapeSheetType)second);
         break;
      case 5:
         ((StyleSheetsTypeImpl)this.target).setStyleSheetArray((Integer)first, (StyleSheetType)second);
         break;
      case 6:
         ((CTFormulasImpl)this.target).setFArray((Integer)first, (CTF)second);
         break;
      case 7:
         ((CTHandlesImpl)this.target).setHArray((Integer)first, (CTH)second);
         break;
      // Kind 8 treats first as the header name and second as its value; HttpURLConnection rejects
      // this with IllegalStateException once the connection is open.
      case 8:
         ((HttpURLConnection)this.target).setRequestProperty((String)first, (String)second);
         break;
      case 9:
         // Here target is a Map handed to a static call along with a String and a Workbook, not
         // the receiver of the call.
         XSSFCreationHelper.a((Map)this.target, (String)first, (Workbook)second);
         break;
      case 10:
         // For kinds 10 to 16 the XmlObjectBase comes first and the Integer second, the reverse of
         // the setter branches; the target array type runs float, boolean, int, long, short, byte,
         // double across kinds 10 to 16.
         XmlComplexContentImpl.R((float[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 11:
         XmlComplexContentImpl.S((boolean[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 12:
         XmlComplexContentImpl.T((int[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 13:
         XmlComplexContentImpl.X((long[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 14:
         XmlComplexContentImpl.U((short[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 15:
         XmlComplexContentImpl.W((byte[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 16:
         XmlComplexContentImpl.V((double[])this.target, (XmlObjectBase)first, (Integer)second);
         break;
      case 17:
         ((TestCaseImpl.FilesImpl)this.target).setFileArray((Integer)first, (FileDesc)second);
         break;
      case 18:
         ((TestsDocumentImpl.TestsImpl)this.target).setTestArray((Integer)first, (TestCase)second);
         break;
      case 19:
         ((ExtensionconfigImpl)this.target).setInterfaceArray((Integer)first, (Extensionconfig.Interface)second);
         break;
      case 20:
         ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).setEntryArray((Integer)first, (DownloadedSchemaEntry)second);
         break;
      case 21:
         ((KeybaseImpl)this.target).setFieldArray((Integer)first, (FieldDocument.Field)second);
         break;
      case 22:
         ((UnionDocumentImpl.UnionImpl)this.target).setSimpleTypeArray((Integer)first, (LocalSimpleType)second);
         break;
      case 23:
         ((CRLRefsTypeImpl)this.target).setCRLRefArray((Integer)first, (CRLRefType)second);
         break;
      case 24:
         ((CRLValuesTypeImpl)this.target).setEncapsulatedCRLValueArray((Integer)first, (EncapsulatedPKIDataType)second);
         break;
      case 25:
         ((CertIDListTypeImpl)this.target).setCertArray((Integer)first, (CertIDType)second);
         break;
      // Kinds 26 and 27 both cast second to AnyType, so mixing them up still passes that cast and
      // fails only on the target cast.
      case 26:
         ((ClaimedRolesListTypeImpl)this.target).setClaimedRoleArray((Integer)first, (AnyType)second);
         break;
      case 27:
         ((CommitmentTypeQualifiersListTypeImpl)this.target).setCommitmentTypeQualifierArray((Integer)first, (AnyType)second);
         break;
      case 28:
         ((OCSPRefsTypeImpl)this.target).setOCSPRefArray((Integer)first, (OCSPRefType)second);
         break;
      // Kind 29 and every unlisted kind land here, so an out-of-range kind shows up as a
      // ClassCastException to OCSPValuesTypeImpl unless target happens to be one.
      default:
         ((OCSPValuesTypeImpl)this.target).setEncapsulatedOCSPValueArray((Integer)first, (EncapsulatedPKIDataType)second);
      }

   }
}
