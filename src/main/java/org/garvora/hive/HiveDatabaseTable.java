/*
 * Fluent setters that record Hive table properties as literals, each under its own HiveKosTerms
 * property, through the inherited setLiteral. Every property repeats one overload pattern: one or
 * two typed Java values, a prebuilt Jena Literal, an iterable of values, and a supplier. None of
 * the overloads checks or converts values itself, so datatype choice and range handling rest
 * entirely with setLiteral. All overloads return the same object, so settings can be chained in
 * any order.
 */
package org.garvora.hive;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.HiveKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

public interface HiveDatabaseTable extends
    KosStatefulResourceGenerator,
	DatabaseTable,
    Table,
    Resource,
	DataResource
{

	/**
	 * Numeric properties take both BigInteger and Integer; each overload passes the value to
	 * setLiteral unchanged, so a BigInteger beyond the int range is still forwarded as is.
	 */
	default HiveDatabaseTable bucketingVersion(BigInteger literal) {
		// The cast relies on setLiteral returning an object that implements HiveDatabaseTable,
		// otherwise ClassCastException is thrown here.
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.bucketingVersion, literal);
	}
    
    default HiveDatabaseTable bucketingVersion(Integer literal) {
	   	return (HiveDatabaseTable) setLiteral(HiveKosTerms.bucketingVersion, literal);
	}

    /**
     * Lets the caller hand over an already built Jena Literal instead of a plain Java value.
     */
    default HiveDatabaseTable bucketingVersion(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.bucketingVersion, literal);
    }

    default HiveDatabaseTable bucketingVersion(Iterable<?> literals) {
        // Each element reaches setLiteral in iteration order with its static type widened to
        // Object, so mixed element types are accepted; an empty iterable adds nothing, a null one
        // throws NullPointerException, and this is returned rather than setLiteral's result.
        literals.forEach(lit -> setLiteral(HiveKosTerms.bucketingVersion, lit));
        return this;
    }

    /**
     * The supplier is read once, at call time. Every Throwable from get or setLiteral, Errors
     * included, is discarded and this is returned, so a null or throwing supplier adds no value
     * and gives the caller no sign of failure; the NullPointerException clause is covered by the
     * Throwable clause anyway.
     */
    default HiveDatabaseTable bucketingVersion(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.bucketingVersion, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * The value is taken as a plain String; nothing here parses or checks its content.
	 */
	default HiveDatabaseTable columnStatsAccurate(String literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.columnStatsAccurate, literal);
	}
    
    default HiveDatabaseTable columnStatsAccurate(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.columnStatsAccurate, literal);
    }

    default HiveDatabaseTable columnStatsAccurate(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.columnStatsAccurate, lit));
        return this;
    }

    /**
     * A supplier that returns null still passes that null to setLiteral, and anything setLiteral
     * throws for it is swallowed as well.
     */
    default HiveDatabaseTable columnStatsAccurate(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.columnStatsAccurate, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Same numeric pattern as bucketingVersion; both Integer and BigInteger forms write under
	 * erasureCodedFileCount.
	 */
	default HiveDatabaseTable erasureCodedFileCount(BigInteger literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.erasureCodedFileCount, literal);
	}
    
    default HiveDatabaseTable erasureCodedFileCount(Integer literal) {
	   	return (HiveDatabaseTable) setLiteral(HiveKosTerms.erasureCodedFileCount, literal);
	}
    
    default HiveDatabaseTable erasureCodedFileCount(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.erasureCodedFileCount, literal);
    }

    default HiveDatabaseTable erasureCodedFileCount(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.erasureCodedFileCount, lit));
        return this;
    }

    default HiveDatabaseTable erasureCodedFileCount(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.erasureCodedFileCount, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Takes Boolean rather than boolean, so a bare null literal argument matches every
	 * reference-typed overload here and will not compile unless it is cast to one of them.
	 */
	default HiveDatabaseTable externalTablePurge(Boolean literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.externalTablePurge, literal);
	}
    
    default HiveDatabaseTable externalTablePurge(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.externalTablePurge, literal);
    }

    default HiveDatabaseTable externalTablePurge(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.externalTablePurge, lit));
        return this;
    }

    default HiveDatabaseTable externalTablePurge(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.externalTablePurge, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Same numeric overload set, writing under fileCount.
	 */
	default HiveDatabaseTable fileCount(BigInteger literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.fileCount, literal);
	}
    
    default HiveDatabaseTable fileCount(Integer literal) {
	   	return (HiveDatabaseTable) setLiteral(HiveKosTerms.fileCount, literal);
	}
    
    default HiveDatabaseTable fileCount(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.fileCount, literal);
    }

    default HiveDatabaseTable fileCount(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.fileCount, lit));
        return this;
    }

    default HiveDatabaseTable fileCount(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.fileCount, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Boolean flag with the same overload set as externalTablePurge.
	 */
	default HiveDatabaseTable isExternal(Boolean literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.isExternal, literal);
	}
    
    default HiveDatabaseTable isExternal(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.isExternal, literal);
    }

    default HiveDatabaseTable isExternal(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.isExternal, lit));
        return this;
    }

    default HiveDatabaseTable isExternal(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.isExternal, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * The only time-valued property here: the typed overload takes a Jena XSDDateTime, and any
	 * other representation has to arrive through the Literal, Iterable or Supplier forms.
	 */
	default HiveDatabaseTable lastDdlTime(XSDDateTime literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.lastDdlTime, literal);
	}
    
    default HiveDatabaseTable lastDdlTime(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.lastDdlTime, literal);
    }

    default HiveDatabaseTable lastDdlTime(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.lastDdlTime, lit));
        return this;
    }

    default HiveDatabaseTable lastDdlTime(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.lastDdlTime, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Same numeric overload set, writing under rawDataSize.
	 */
	default HiveDatabaseTable rawDataSize(BigInteger literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.rawDataSize, literal);
	}
    
    default HiveDatabaseTable rawDataSize(Integer literal) {
	   	return (HiveDatabaseTable) setLiteral(HiveKosTerms.rawDataSize, literal);
	}
    
    default HiveDatabaseTable rawDataSize(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.rawDataSize, literal);
    }

    default HiveDatabaseTable rawDataSize(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.rawDataSize, lit));
        return this;
    }

    default HiveDatabaseTable rawDataSize(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.rawDataSize, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * These five overrides replace the rowCount setters inherited from an extended interface, so
	 * the value is written under HiveKosTerms.rowCount and chained calls keep the
	 * HiveDatabaseTable type.
	 */
	@Override
	default HiveDatabaseTable rowCount(BigInteger literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.rowCount, literal);
	}
    
    @Override
    default HiveDatabaseTable rowCount(Integer literal) {
	   	return (HiveDatabaseTable) setLiteral(HiveKosTerms.rowCount, literal);
	}
    
    @Override
    default HiveDatabaseTable rowCount(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.rowCount, literal);
    }

    @Override
    default HiveDatabaseTable rowCount(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.rowCount, lit));
        return this;
    }

    /**
     * Keeps the override's supplier behaviour in line with the other Hive setters: every Throwable
     * is swallowed.
     */
    @Override
    default HiveDatabaseTable rowCount(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.rowCount, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Same numeric overload set, writing under totalSize.
	 */
	default HiveDatabaseTable totalSize(BigInteger literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.totalSize, literal);
	}
    
    default HiveDatabaseTable totalSize(Integer literal) {
	   	return (HiveDatabaseTable) setLiteral(HiveKosTerms.totalSize, literal);
	}
    
    default HiveDatabaseTable totalSize(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.totalSize, literal);
    }

    default HiveDatabaseTable totalSize(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.totalSize, lit));
        return this;
    }

    default HiveDatabaseTable totalSize(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.totalSize, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

	/**
	 * Boolean flag with the same overload set as isExternal.
	 */
	default HiveDatabaseTable translatedToExternal(Boolean literal) {
		return (HiveDatabaseTable) setLiteral(HiveKosTerms.translatedToExternal, literal);
	}
    
    default HiveDatabaseTable translatedToExternal(Literal literal) {
        return (HiveDatabaseTable) setLiteral(HiveKosTerms.translatedToExternal, literal);
    }

    default HiveDatabaseTable translatedToExternal(Iterable<?> literals) {
        literals.forEach(lit -> setLiteral(HiveKosTerms.translatedToExternal, lit));
        return this;
    }

    /**
     * As with every supplier form in this interface, failures are swallowed and this is returned.
     */
    default HiveDatabaseTable translatedToExternal(Supplier<?> supplier) {
        try {
            setLiteral(HiveKosTerms.translatedToExternal, supplier.get());
        } catch (NullPointerException e) {
        } catch (Throwable e) {}
        return this;
    }

}
