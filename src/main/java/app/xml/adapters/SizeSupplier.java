/*
 * Turns one fixed read of a stored target into a raw Supplier, with kind choosing what get
 * returns. Most kinds report the current length of a repeated child list of an XMLBeans element as
 * a boxed int. Kind 8 wraps a Kotlin Sequence as a Java Stream, and kinds 9 to 13 read one value
 * from a POI record or class identifier. Because result types differ by kind, a caller must know
 * the kind to cast the result.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;

public final class SizeSupplier implements Supplier {
   /**
    * Selects the branch of get; 0 to 28 are listed cases and every other value reaches the
    * CTDLblsImpl branch, the only place that class is used among these adapters.
    */
   public final int kind;
   public final Object target;

   /**
    * Takes target before kind and checks neither; a target of the wrong class fails as a
    * ClassCastException only when get is called.
    */
   public SizeSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each call reads the target afresh, so for the size kinds a removal made in between, for
    * example through IndexedRemoverConsumer, lowers the next result by one.
    */
   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).sizeOfChoiceArray();
      case 1:
         return ((CellTypeImpl)this.target).sizeOfRefByArray();
      case 2:
         return ((ConnectsTypeImpl)this.target).sizeOfConnectArray();
      case 3:
         return ((PagesTypeImpl)this.target).sizeOfPageArray();
      case 4:
         return ((ShapesTypeImpl)this.target).sizeOfShapeArray();
      case 5:
         return ((StyleSheetsTypeImpl)this.target).sizeOfStyleSheetArray();
      case 6:
         return ((CTFormulasImpl)this.target).sizeOfFArray();
      case 7:
         return ((CTHandlesImpl)this.target).sizeOfHArray();
      case 8:
         // Kind 8 returns a new Stream on every call; a Stream can be traversed only once, so
         // callers need another get for each pass.
         return StreamsKt.asStream((Sequence)this.target);
      case 9:
         // Kinds 9 to 13 return no list size: kind 9 gives a String, and kinds 10 to 13 give a
         // value read from a POI record.
         return ((ClassID)this.target).toString();
      case 10:
         return ((MissingRowDummyRecord)this.target).getRowNumber();
      case 11:
         return ((ColorGradientThreshold)this.target).getPosition();
      case 12:
         return ((FeatFormulaErr2)this.target)._getRawErrorCheckValue();
      case 13:
         // Kind 13 hands target to a static call as its argument instead of calling on it.
         return FeatSmartTag.a((FeatSmartTag)this.target);
      case 14:
         return ((TestCaseImpl.FilesImpl)this.target).sizeOfFileArray();
      case 15:
         return ((TestsDocumentImpl.TestsImpl)this.target).sizeOfTestArray();
      case 16:
         return ((ExtensionconfigImpl)this.target).sizeOfInterfaceArray();
      case 17:
         return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).sizeOfEntryArray();
      case 18:
         return ((KeybaseImpl)this.target).sizeOfFieldArray();
      case 19:
         return ((UnionDocumentImpl.UnionImpl)this.target).sizeOfSimpleTypeArray();
      case 20:
         return ((CRLRefsTypeImpl)this.target).sizeOfCRLRefArray();
      case 21:
         return ((CRLValuesTypeImpl)this.target).sizeOfEncapsulatedCRLValueArray();
      case 22:
         return ((CertIDListTypeImpl)this.target).sizeOfCertArray();
      case 23:
         return ((ClaimedRolesListTypeImpl)this.target).sizeOfClaimedRoleArray();
      case 24:
         return ((CommitmentTypeQualifiersListTypeImpl)this.target).sizeOfCommitmentTypeQualifierArray();
      case 25:
         return ((OCSPRefsTypeImpl)this.target).sizeOfOCSPRefArray();
      case 26:
         return ((OCSPValuesTypeImpl)this.target).sizeOfEncapsulatedOCSPValueArray();
      case 27:
         return ((SigPolicyQualifiersListTypeImpl)this.target).sizeOfSigPolicyQualifierArray();
      case 28:
         return ((CTCustSplitImpl)this.target).sizeOfSecondPiePtArray();
      default:
         return ((CTDLblsImpl)this.target).sizeOfDLblArray();
      }
   }
}
