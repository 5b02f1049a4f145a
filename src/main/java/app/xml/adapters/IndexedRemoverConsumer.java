/*
 * Turns one fixed call on a stored target into a raw Consumer, with the kind number picking which
 * call accept makes and how target and value are cast. Most kinds remove the item at an Integer
 * index from a repeated child list of an XMLBeans element. Kinds 8 and 9 add an IOException as
 * suppressed, kind 10 adds CRL bytes, kinds 11 and 12 pass a bit set and a String to a static
 * call, and kinds 13 and 14 set a fetcher's value. Kind and target are set once and must match,
 * since accept casts target to the class its kind names.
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
import com.zaxxer.sparsebits.SparseBitSet;

import java.io.IOException;
import java.util.BitSet;
import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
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

public final class IndexedRemoverConsumer implements Consumer {
   /**
    * Branch selector for accept: 0 to 28 pick a listed case, and every other value, negative ones
    * included, falls to the CTCustSplitImpl branch.
    */
   public final int kind;
   public final Object target;

   /**
    * Takes target before kind, the reverse of the field order, and checks neither, so a mismatched
    * pair fails only once accept runs, as a ClassCastException.
    */
   public IndexedRemoverConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The value's class depends on kind: an Integer index for removals, an IOException for 8 and 9,
    * a byte array for 10, a String for 11 and 12, and any object for 13 and 14.
    */
   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).removeChoice((Integer)value);
         break;
      case 1:
         ((CellTypeImpl)this.target).removeRefBy((Integer)value);
         break;
      case 2:
         ((ConnectsTypeImpl)this.target).removeConnect((Integer)value);
         break;
      case 3:
         ((PagesTypeImpl)this.target).removePage((Integer)value);
         break;
      case 4:
         ((ShapesTypeImpl)this.target).removeShape((Integer)value);
         break;
      case 5:
         ((StyleSheetsTypeImpl)this.target).removeStyleSheet((Integer)value);
         break;
      case 6:
         ((CTFormulasImpl)this.target).removeF((Integer)value);
         break;
      case 7:
         ((CTHandlesImpl)this.target).removeH((Integer)value);
         break;
      // Kind 8 accepts any Exception as target, kind 9 only an IOException; both need the value to
      // be an IOException.
      case 8:
         ((Exception)this.target).addSuppressed((IOException)value);
         break;
      case 9:
         ((IOException)this.target).addSuppressed((IOException)value);
         break;
      case 10:
         ((RevocationData)this.target).addCRL((byte[])value);
         break;
      case 11:
         // Kinds 11 and 12 give target to a static call as its first argument instead of calling
         // on it; 11 needs a SparseBitSet, 12 a java.util.BitSet.
         SlideShowExtractor.a((SparseBitSet)this.target, (String)value);
         break;
      case 12:
         SlideShowExtractor.g((BitSet)this.target, (String)value);
         break;
      // The value reaches setValue uncast, so for kinds 13 and 14 any object, null included, is
      // passed on.
      case 13:
         ((CharacterPropertyFetcher)this.target).setValue(value);
         break;
      case 14:
         ((ParagraphPropertyFetcher)this.target).setValue(value);
         break;
      case 15:
         ((TestCaseImpl.FilesImpl)this.target).removeFile((Integer)value);
         break;
      case 16:
         ((TestsDocumentImpl.TestsImpl)this.target).removeTest((Integer)value);
         break;
      case 17:
         ((ExtensionconfigImpl)this.target).removeInterface((Integer)value);
         break;
      case 18:
         ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).removeEntry((Integer)value);
         break;
      case 19:
         ((KeybaseImpl)this.target).removeField((Integer)value);
         break;
      case 20:
         ((UnionDocumentImpl.UnionImpl)this.target).removeSimpleType((Integer)value);
         break;
      case 21:
         ((CRLRefsTypeImpl)this.target).removeCRLRef((Integer)value);
         break;
      case 22:
         ((CRLValuesTypeImpl)this.target).removeEncapsulatedCRLValue((Integer)value);
         break;
      case 23:
         ((CertIDListTypeImpl)this.target).removeCert((Integer)value);
         break;
      case 24:
         ((ClaimedRolesListTypeImpl)this.target).removeClaimedRole((Integer)value);
         break;
      case 25:
         ((CommitmentTypeQualifiersListTypeImpl)this.target).removeCommitmentTypeQualifier((Integer)value);
         break;
      case 26:
         ((OCSPRefsTypeImpl)this.target).removeOCSPRef((Integer)value);
         break;
      case 27:
         ((OCSPValuesTypeImpl)this.target).removeEncapsulatedOCSPValue((Integer)value);
         break;
      case 28:
         ((SigPolicyQualifiersListTypeImpl)this.target).removeSigPolicyQualifier((Integer)value);
         break;
      // Reached by kind 29 and by any unlisted kind, so kind 30 with a PagesTypeImpl target fails
      // here with a ClassCastException to CTCustSplitImpl.
      default:
         ((CTCustSplitImpl)this.target).removeSecondPiePt((Integer)value);
      }

   }
}
