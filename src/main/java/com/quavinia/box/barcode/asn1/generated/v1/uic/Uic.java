package com.quavinia.box.barcode.asn1.generated.v1.uic;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.PERUnalignedCoder;
import com.obvivia.metadata.ProjectInfo;

/**
 * The compiled UIC barcode specification (modules under asn_module): the project that this
 * specification's coders attach to. It was compiled under a trial whose stamp has passed, so the
 * runtime refuses to encode or decode with these coders.
 */
public class Uic extends ASN1Project {

    private static final Uic project = new Uic();

    private static final ProjectInfo info = new ProjectInfo(null, null, "2000-01-01");

    @Override
    public ProjectInfo getProjectInfo() {
        return info;
    }

    /**
     * A new unaligned PER coder attached to this project.
     */
    public static PERUnalignedCoder getPERUnalignedCoder() {
        return new PERUnalignedCoder(project);
    }
}
